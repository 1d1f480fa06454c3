// Stand-in for Minecraft 1.20.1's Font: every character is 6 px wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font {
    private static final int ADVANCE = 6;

    public enum DisplayMode { NORMAL, SEE_THROUGH, POLYGON_OFFSET }

    public int m_92724_(FormattedCharSequence text) {
        int[] count = {0};
        text.m_13731_((index, style, codePoint) -> {
            count[0]++;
            return true;
        });
        return count[0] * ADVANCE;
    }

    public int m_92895_(String text) {
        return text.codePointCount(0, text.length()) * ADVANCE;
    }

    public FormattedText m_92854_(FormattedText text, int maxWidth) {
        List<Component> characters = characters(text, new StringBuilder());
        return join(characters.subList(0, Math.min(characters.size(), maxWidth / ADVANCE)));
    }

    /**
     * Newline characters don't start a new line here, unlike the game's splitter.
     */
    public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
        StringBuilder plain = new StringBuilder();
        List<Component> characters = characters(text, plain);
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (int start = 0; start < characters.size();) {
            int end = Math.min(characters.size(), start + Math.max(1, maxWidth / ADVANCE));
            int space = plain.lastIndexOf(" ", end);
            // A full line breaks at its last space, or mid-word when it has none.
            boolean atSpace = end < characters.size() && space > start;
            lines.add(join(characters.subList(start, atSpace ? space : end)).m_7532_());
            start = atSpace ? space + 1 : end;
        }
        return lines;
    }

    /**
     * Colour, shadow, display mode, background and light are ignored here, where the game renders
     * with each. The text is only queued as plain characters.
     */
    public int m_272191_(FormattedCharSequence text, float x, float y, int color, boolean shadow, Matrix4f pose,
            MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int packedLight) {
        StringBuilder plain = new StringBuilder();
        text.m_13731_((index, style, codePoint) -> {
            plain.appendCodePoint(codePoint);
            return true;
        });
        Vector3f at = pose.transformPosition(x, y, 0, new Vector3f());
        ((MultiBufferSource.BufferSource) buffers).queue(plain.toString(), at);
        return (int) x + m_92724_(text);
    }

    // One component per character, in the character's resolved style.
    private static List<Component> characters(FormattedText text, StringBuilder plain) {
        List<Component> characters = new ArrayList<>();
        text.m_7451_((style, run) -> {
            run.codePoints().forEach(c -> characters.add(Component.m_237113_(Character.toString(c)).m_6270_(style)));
            plain.append(run);
            return Optional.empty();
        }, Style.f_131099_);
        return characters;
    }

    private static MutableComponent join(List<Component> characters) {
        MutableComponent joined = Component.m_237119_();
        characters.forEach(joined::m_7220_);
        return joined;
    }
}
