/*
 * Checks the title jobs end to end by drawing through the example's draw loop and reading back the
 * printed draw calls, each as "x= y= z= text". It then checks scroll timing, truncation styles,
 * wrapping of non-title lines and config loading directly. The Font used here makes every
 * character 6 px wide, so the 60 px limit the draw tests set holds ten characters.
 */
package com.torledor.sts;

import static org.junit.jupiter.api.Assertions.*;

import com.torledor.lib.util.math.ScrollMathUtil;
import com.torledor.lib.util.style.TooltipStyleUtils;
import com.torledor.sts.config.ConfigManager;
import com.torledor.sts.example.TooltipExample;
import com.torledor.sts.resize.TooltipDimensionManager;
import com.torledor.sts.resize.components.CenteredTextTooltipComponent;
import com.torledor.sts.resize.components.StsIndentedTextTooltipComponent;
import com.torledor.sts.resize.overflow.strategies.TruncateOverflowStrategy;
import com.torledor.sts.util.OrderedTextUtil;
import com.torledor.sts.util.TooltipWrapUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The title jobs through the mod's entry, then the rules they rest on.
 */
class TooltipTitleTest {
    static final Font FONT = new Font();
    /**
     * 26 characters, so 156 px wide, well over the 60 px limit.
     */
    static final String TITLE = "Sword of the Endless Night";

    static ClientTooltipComponent line(String text) {
        return ClientTooltipComponent.m_169948_(Component.m_237113_(text).m_7532_());
    }

    /**
     * get() throws when the component is not a text line, so use this only on text components.
     */
    static String text(ClientTooltipComponent component) {
        return OrderedTextUtil.getStringFromOrderedText(TooltipStyleUtils.getExtractedTextValue(component).get());
    }

    static List<String> draw(String mode) {
        // Mutates the cached config shared by every test. Each draw sets both keys itself, so the
        // order the tests run in does not change the mode used.
        ConfigManager.getConfig().title_overflow_mode = mode;
        ConfigManager.getConfig().max_title_width = 60;
        GuiGraphics graphics = new GuiGraphics();
        TooltipExample.drawTooltip(graphics, FONT, List.of(line(TITLE), line("Lore")));
        // Text is printed only when drawTooltip flushes the buffer, so this list holds every line
        // once drawing returns.
        return graphics.m_280091_().drawn;
    }

    @Test
    void truncateEndsTitleWithDots() {
        // The title is cut to ten characters, seven of text plus three dots. Lore starts at 6 + 10
        // title height + 2 gap = 18.
        assertEquals(List.of("x=8 y=6 z=400 Sword o...", "x=8 y=18 z=400 Lore"), draw("TRUNCATE"));
    }

    @Test
    void wrapStacksTitleLinesAboveLore() {
        // Breaking at the last space within ten characters gives "Sword of" (space at index 8),
        // then "the", since "the Endless" needs 11. Four 10 px lines make the title 40 px high, so
        // lore lands at 6 + 40 + 2 = 48.
        assertEquals(List.of("x=8 y=6 z=400 Sword of", "x=8 y=16 z=400 the", "x=8 y=26 z=400 Endless",
                "x=8 y=36 z=400 Night", "x=8 y=48 z=400 Lore"), draw("WRAP"));
    }

    @Test
    void scrollClipsTitleToItsBox() {
        // Only the first ten characters lie inside the 60 px box. The test expects the title drawn
        // at z 800, above the lore's 400.
        assertEquals(List.of("x=8 y=6 z=800 Sword of t", "x=8 y=18 z=400 Lore"), draw("SCROLL"));
        // The title reports the configured 60 px, not its full 156 px, so the tooltip box is sized
        // to the limit.
        assertEquals(60, TooltipDimensionManager.processedTitleComponentList.get(0).m_142069_(FONT));
    }

    @Test
    void centeredAndIndentedLinesShiftText() {
        GuiGraphics graphics = new GuiGraphics();
        var abc = Component.m_237113_("abc").m_7532_();
        var centered = new CenteredTextTooltipComponent(abc, 4, 10, 2);
        var indented = new StsIndentedTextTooltipComponent(abc, 4, 2);
        // "abc" measures 18 px at 6 px a character. Both components report 22 wide and 12 high, 4
        // and 2 more than the plain line's 18 and 10.
        assertEquals(List.of(22, 12, 22, 12), List.of(centered.m_142069_(FONT), centered.m_142103_(),
                indented.m_142069_(FONT), indented.m_142103_()));
        centered.m_142440_(FONT, 0, 0, new Matrix4f(), graphics.m_280091_());
        indented.m_142440_(FONT, 0, 0, new Matrix4f(), graphics.m_280091_());
        // Drawing only queues text, and the flush prints it, so the assertion has to come after
        // this call.
        graphics.m_280091_().m_109911_();
        assertEquals(List.of("x=14 y=0 z=0 abc", "x=4 y=0 z=0 abc"), graphics.m_280091_().drawn);
    }

    /**
     * One cycle is 2 × (500 + 1000) = 3000 ms, so 3400 ms falls back to 400, inside the opening
     * pause.
     */
    @Test
    void scrollOffsetPausesMovesOutAndBack() {
        // 30 px at 30 px/s with 500 ms pauses: out by 1.5 s, held until 2 s, back by 3 s.
        assertEquals(List.of(0, 15, 30, 15, 0), List.of(400L, 1000L, 1600L, 2500L, 3400L).stream()
                .map(t -> ScrollMathUtil.calculateScrollOffset(30, 30, 500, t)).toList());
        // A zero overflow returns before speed is used as a divisor.
        assertEquals(0, ScrollMathUtil.calculateScrollOffset(0, 30, 500, 1000));
    }

    @Test
    void elapsedTimeRestartsForAnotherIdentity() throws InterruptedException {
        // Starts the shared clock, or continues it when identity 1 is already current. In both
        // cases the time only grows, so the first check holds.
        ScrollMathUtil.getTooltipElapsedTime(1);
        Thread.sleep(50);
        assertTrue(ScrollMathUtil.getTooltipElapsedTime(1) >= 50);
        // Another identity resets the start to now, so the elapsed time is near zero.
        assertTrue(ScrollMathUtil.getTooltipElapsedTime(2) < 50);
    }

    @Test
    void truncateKeepsStylesAndLeavesTheRest() {
        Style red = Style.f_131099_.m_178520_(0xFF0000);
        // "Sword " is red, and its sibling, the full title, is blue (0xFF), so the text reads
        // "Sword Sword of…".
        var title = ClientTooltipComponent.m_169948_(Component.m_237113_("Sword ").m_6270_(red)
                .m_7220_(Component.m_237113_(TITLE).m_6270_(Style.f_131099_.m_178520_(0xFF))).m_7532_());
        var lore = line(TITLE);
        var truncate = new TruncateOverflowStrategy();
        List<ClientTooltipComponent> out = truncate.processComponentPhase(List.of(title, lore), FONT, 60);
        StringBuilder styles = new StringBuilder();
        // append returns the builder, which is never null, so the lambda always returns true and
        // the visit covers every character. Here r marks red and b any other style.
        TooltipStyleUtils.getExtractedTextValue(out.get(0)).get().m_13731_((i, style, c) -> styles.append(red.equals(style) ? 'r' : 'b') != null);
        // The cut keeps six red characters and one blue S. The test expects the dots in red, the
        // first character's colour.
        assertEquals("Sword S... rrrrrrbrrr", text(out.get(0)) + " " + styles);
        // Lines after the title are returned as the very same objects.
        assertSame(lore, out.get(1));
        List<ClientTooltipComponent> fits = List.of(line("Sword"), lore);
        // "Sword" is 30 px and fits, so the input list itself comes back.
        assertSame(fits, truncate.processComponentPhase(fits, FONT, 60));
        // Under a tiny limit the indicator's width of text stays.
        assertEquals("Swo...", text(truncate.processComponentPhase(List.of(title), FONT, 5).get(0)));
    }

    @Test
    void wrapOutsideTitleGivesSeparateLines() {
        ClientTooltipComponent image = new ClientTooltipComponent() {
            public int m_142103_() { return 10; }
            public int m_142069_(Font font) { return 500; }
        };
        var fits = line("Short");
        // "Attack Damage +7" is 96 px, so it breaks at the space at index 6. With isTitle false,
        // the two lines follow as separate components.
        List<ClientTooltipComponent> out = TooltipWrapUtil.wrapComponents(List.of(image, fits, line("Attack Damage +7")), 60, FONT, false);
        // The 500 px image has no text, so it passes through unwrapped, and the fitting line is
        // the same object.
        assertEquals(List.of(image, fits), out.subList(0, 2));
        assertEquals(List.of("Attack", "Damage +7"), out.subList(2, out.size()).stream().map(TooltipTitleTest::text).toList());
    }

    @Test
    void configReadsFileOrKeepsDefaults(@TempDir Path dir) throws Exception {
        // Only two keys are given. Gson fills a Config made by its no-argument constructor, so
        // title_scroll_speed keeps its default of 30.
        Files.writeString(dir.resolve("sts.json"), "{\"title_overflow_mode\": \"WRAP\", \"max_title_width\": 80}");
        var read = ConfigManager.load(dir.resolve("sts.json"));
        // The file doesn't exist, so opening it throws an IOException and load returns a new
        // Config with every default.
        var defaults = ConfigManager.load(dir.resolve("none.json"));
        assertEquals("WRAP 80 30 TRUNCATE 120", read.title_overflow_mode + " " + read.max_title_width + " "
                + read.title_scroll_speed + " " + defaults.title_overflow_mode + " " + defaults.max_title_width);
    }
}
