// Stand-in for Minecraft 1.20.1's MultiBufferSource: draws by printing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public interface MultiBufferSource {
    /**
     * Prints each queued text with its position and the part of it inside the scissor box.
     */
    class BufferSource implements MultiBufferSource {
        public final List<String> drawn = new ArrayList<>();
        public int[] scissor;
        private final List<Runnable> queued = new ArrayList<>();

        public void queue(String text, Vector3f at) {
            queued.add(() -> {
                StringBuilder visible = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    // A 6 px character shows only when it lies wholly inside the box.
                    float left = at.x + i * 6;
                    if (scissor == null || left >= scissor[0] && left + 6 <= scissor[2] && at.y >= scissor[1] && at.y < scissor[3]) {
                        visible.append(text.charAt(i));
                    }
                }
                drawn.add(String.format("x=%d y=%d z=%d %s", (int) at.x, (int) at.y, (int) at.z, visible));
                System.out.println(drawn.get(drawn.size() - 1));
            });
        }

        public void m_109911_() {
            queued.forEach(Runnable::run);
            queued.clear();
        }
    }
}
