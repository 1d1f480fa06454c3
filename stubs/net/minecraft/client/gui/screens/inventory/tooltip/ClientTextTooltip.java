// Stand-in for Minecraft 1.20.1's ClientTextTooltip.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public class ClientTextTooltip implements ClientTooltipComponent {
    private final FormattedCharSequence text;

    public ClientTextTooltip(FormattedCharSequence text) {
        this.text = text;
    }

    @Override
    public int m_142069_(Font font) {
        return font.m_92724_(text);
    }

    @Override
    public int m_142103_() {
        return 10;
    }

    @Override
    public void m_142440_(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource buffers) {
        font.m_272191_(text, x, y, -1, true, matrix, buffers, Font.DisplayMode.NORMAL, 0, 15728880);
    }
}
