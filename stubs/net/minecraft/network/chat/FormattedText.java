// Stand-in for Minecraft 1.20.1's FormattedText.
package net.minecraft.network.chat;

import java.util.Optional;

public interface FormattedText {
    <T> Optional<T> m_7451_(StyledContentConsumer<T> consumer, Style parent);

    interface StyledContentConsumer<T> {
        Optional<T> m_7164_(Style style, String text);
    }
}
