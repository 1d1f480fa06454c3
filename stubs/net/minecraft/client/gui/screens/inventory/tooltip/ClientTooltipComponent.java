// Stand-in for Minecraft 1.20.1's ClientTooltipComponent.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public interface ClientTooltipComponent {
    static ClientTooltipComponent m_169948_(FormattedCharSequence text) {
        return new ClientTextTooltip(text);
    }

    int m_142103_();

    int m_142069_(Font font);

    default void m_142440_(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource buffers) {
    }

    default void m_183452_(Font font, int x, int y, GuiGraphics graphics) {
    }
}
