// Stand-in for Minecraft 1.20.1's GuiGraphics.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    /**
     * One box replaces the last; the game stacks them.
     */
    public void m_280588_(int minX, int minY, int maxX, int maxY) {
        bufferSource.scissor = new int[] {minX, minY, maxX, maxY};
    }

    public void m_280618_() {
        bufferSource.scissor = null;
    }

    public MultiBufferSource.BufferSource m_280091_() {
        return bufferSource;
    }
}
