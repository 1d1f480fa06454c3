/*
 * Tooltip text line shifted right by xOffset, with an extra centerOffset used only while drawing
 * and bottomPadding added below it. The width counts xOffset but not centerOffset, so centering
 * moves the text without widening the tooltip.
 */
package com.torledor.sts.resize.components;

import com.torledor.sts.util.StsManagedTitle;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public class CenteredTextTooltipComponent extends ClientTextTooltip implements ClientTooltipComponent, StsManagedTitle {
    private final FormattedCharSequence text;
    private final int xOffset;
    private final int centerOffset;
    private final int bottomPadding;

    public CenteredTextTooltipComponent(FormattedCharSequence text, int xOffset, int centerOffset, int bottomPadding) {
        super(text);
        this.text = text;
        this.xOffset = xOffset;
        this.centerOffset = centerOffset;
        this.bottomPadding = bottomPadding;
    }

    public FormattedCharSequence getText() {
        return this.text;
    }

    @Override
    public int m_142069_(Font textRenderer) {
        // The width is the measured text plus xOffset; for example, text measuring 50 with xOffset
        // 4 reports 54.
        return textRenderer.m_92724_(text) + xOffset;
    }

    @Override
    public int m_142103_() {
        // Padding lands below the text because drawing still starts at the given y.
        return super.m_142103_() + bottomPadding;
    }

    @Override
    public void m_142440_(Font textRenderer, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource vertexConsumers) {
        // Both offsets shift only x: with xOffset 4 and centerOffset 6, text asked to draw at x=10
        // starts at 20.
        super.m_142440_(textRenderer, x + xOffset + centerOffset, y, matrix, vertexConsumers);
    }
}
