// Stand-in for Minecraft 1.20.1's Component.
package net.minecraft.network.chat;

import java.util.Optional;

import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
    static MutableComponent m_237119_() {
        return m_237113_("");
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    Style m_7383_();

    /**
     * Logical order only; the game's version applies the language's visual ordering.
     */
    default FormattedCharSequence m_7532_() {
        return sink -> {
            int[] index = {0};
            return m_7451_((style, text) -> text.codePoints().allMatch(c -> sink.m_6411_(index[0]++, style, c))
                    ? Optional.empty() : Optional.of(false), Style.f_131099_).isEmpty();
        };
    }
}
