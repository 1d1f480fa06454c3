/*
 * Layout and drawing both include the offset: the width the tooltip box is sized from grows by it,
 * and the text is drawn at the moved x. Height and image drawing stay the parent's. A line built
 * with an offset of 0 acts exactly like the plain game line.
 */
package com.torledor.lib.component;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

/**
 * Text line drawn xOffset px to the right, its width grown by the same amount.
 */
public class IndentedTextTooltipComponent extends ClientTextTooltip {
    private final int xOffset;

    public IndentedTextTooltipComponent(FormattedCharSequence text, int xOffset) {
        super(text);
        this.xOffset = xOffset;
    }

    @Override
    public int m_142069_(Font textRenderer) {
        return super.m_142069_(textRenderer) + xOffset;
    }

    @Override
    public void m_142440_(Font textRenderer, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource vertexConsumers) {
        // Only x moves. y and the matrix pass through unchanged, so any z the caller set in the
        // matrix is kept.
        super.m_142440_(textRenderer, x + xOffset, y, matrix, vertexConsumers);
    }
}
