/*
 * Draws a title line that is capped at maxTitleWidth, and scrolls the text horizontally inside a
 * scissor rectangle when it is wider. The scroll position comes from ScrollMathUtil, using the
 * elapsed time for a key taken from the text plus the speed and pause values in ConfigManager. The
 * scissor goes through TooltipDimensionManager.currentContext, so that static must hold the active
 * GuiGraphics before m_142440_ runs; when it is null the text is drawn without clipping.
 */
package com.torledor.sts.resize.components;

import com.torledor.lib.util.math.ScrollMathUtil;
import com.torledor.sts.config.ConfigManager;
import com.torledor.sts.resize.TooltipDimensionManager;
import com.torledor.sts.state.StateManager;
import com.torledor.sts.util.OrderedTextUtil;
import com.torledor.sts.util.StsManagedTitle;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public class ScrollingTitleTooltipComponent extends ClientTextTooltip implements ClientTooltipComponent, StsManagedTitle {
    private final FormattedCharSequence text;
    private final int maxTitleWidth;

    public ScrollingTitleTooltipComponent(FormattedCharSequence text, int maxTitleWidth) {
        super(text);
        this.text = text;
        this.maxTitleWidth = maxTitleWidth;
    }

    @Override
    public int m_142103_() {
        // Fixed height of 10 whatever the font; it also sets the height of the scissor rectangle.
        return 10;
    }

    @Override
    public int m_142069_(Font pFont) {
        int textWidth = pFont.m_92724_(text);
        // Clamped so that a long title never widens the tooltip: text 180 wide with a limit of 120
        // reports 120.
        return Math.min(textWidth, this.maxTitleWidth);
    }

    private int getOffset() {
        return TooltipDimensionManager.getModelOffset(
                TooltipDimensionManager.getCurrentStack(),
                TooltipDimensionManager.processedTitleComponentList
        );
    }

    @Override
    public void m_142440_(Font pFont, int pX, int pY, Matrix4f pMatrix4f, MultiBufferSource.BufferSource pBufferSource) {
        int textWidth = pFont.m_92724_(text);

        // short text => no scrolling
        if (textWidth <= maxTitleWidth) {
            pFont.m_272191_(
            	    text, pX, pY,
            	    0xFFFFFFFF, true,
            	    pMatrix4f, pBufferSource,
            	    Font.DisplayMode.NORMAL, 0, 0xF000F0
            	);
            return;
        }

        int offset = getOffset();
        // Distance the text must travel: 180 wide text with a limit of 120 gives 60.
        int overflowWidth = textWidth - maxTitleWidth;
        // The key is the hash of the plain string, so titles with equal text share one
        // elapsed-time key.
        int identity = OrderedTextUtil.getStringFromOrderedText(text).hashCode(); // identifier for tooltip
        long elapsedTime = ScrollMathUtil.getTooltipElapsedTime(identity);

        int scrollOffset =
                ScrollMathUtil.calculateScrollOffset(
                        overflowWidth,
                        ConfigManager.getConfig().title_scroll_speed,
                        ConfigManager.getConfig().title_scroll_pause_time_ms,
                        elapsedTime
                );

        // The left scissor edge adds the model offset unless a Tierify tooltip is active.
        int startX = pX + ((StateManager.isTierifyTooltip) ? 0 : offset);
        int endX = pX + maxTitleWidth;

        // Flushed before the scissor is set, so text already queued is drawn without the clip.
        pBufferSource.m_109911_();

        // A copy, so the caller's matrix is left as it was; the z translation of 400 applies only
        // to the scrolling draw.
        Matrix4f translatedMatrix = new Matrix4f(pMatrix4f);
        translatedMatrix.translate(0, 0, 400f);

        // setup scissor context
        GuiGraphics context = TooltipDimensionManager.currentContext;
        if (context != null) {
            context.m_280588_(startX, pY, endX, pY + this.m_142103_());
        }

        // draw scrolling text
        pFont.m_272191_(
                text, pX - scrollOffset, pY,
                0xFFFFFFFF, true,
                translatedMatrix, pBufferSource,
                Font.DisplayMode.NORMAL, 0, 0xF000F0
        );

        // flush and disable scissor
        pBufferSource.m_109911_();
        // The scissor is disabled only after the second flush, so the scrolled text is drawn while
        // the clip is still active.
        if (context != null)
            context.m_280618_();
    }

    /**
     * Left empty: all of this component's drawing happens in m_142440_.
     */
    @Override
	public void m_183452_(Font textRenderer, int x, int y, GuiGraphics context) {
	}
}
