/*
 * Groups several tooltip lines into one title component that stacks them vertically. The width is
 * that of the widest line and the height is the sum of the line heights, and both draw hooks step
 * y down by each line's height, so the drawing matches the reported size. The superclass receives
 * an empty text, so its own text is not what gets drawn.
 */
package com.torledor.sts.resize.components;

import com.torledor.sts.util.StsManagedTitle;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

public class WrappedTitleTooltipComponent extends ClientTextTooltip implements ClientTooltipComponent, StsManagedTitle {
    private final List<ClientTooltipComponent> wrappedLines;

    public WrappedTitleTooltipComponent(List<ClientTooltipComponent> wrappedLines) {
        super(Component.m_237119_().m_7532_());
        this.wrappedLines = wrappedLines;
    }

    public List<ClientTooltipComponent> getWrappedLines() {
        return wrappedLines;
    }

    @Override
    public int m_142069_(Font textRenderer) {
        int maxWidth = 0;
        for (ClientTooltipComponent line : wrappedLines) {
            maxWidth = Math.max(maxWidth, line.m_142069_(textRenderer));
        }
        // An empty list yields 0.
        return maxWidth;
    }

    public int getFirstLineHeight() {
        if (!wrappedLines.isEmpty()) {
            return wrappedLines.get(0).m_142103_();
        }
        // Returns 10 when there are no lines.
        return 10;
    }

    @Override
    public int m_142103_() {
        int totalHeight = 0;
        for (ClientTooltipComponent wrappedLine : wrappedLines) {
            totalHeight += wrappedLine.m_142103_();
        }
        // Lines of 10, 10 and 12 give 34; an empty list gives 0.
        return totalHeight;
    }

    @Override
    public void m_142440_(Font textRenderer, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource vertexConsumers) {
        // Each line starts where the previous one ended, so line heights must stay the same
        // between measuring and drawing.
        int currentY = y;
        for (ClientTooltipComponent line : wrappedLines) {
            line.m_142440_(textRenderer, x, currentY, matrix, vertexConsumers);
            currentY += line.m_142103_();
        }
    }

    @Override
    public void m_183452_(Font textRenderer, int x, int y, GuiGraphics context) {
        // The same stepping as above keeps the two draw passes aligned line for line.
        int currentY = y;
        for (ClientTooltipComponent line : wrappedLines) {
            line.m_183452_(textRenderer, x, currentY, context);
            currentY += line.m_142103_();
        }
    }
}
