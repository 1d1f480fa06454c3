// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public <T> Optional<T> m_7451_(StyledContentConsumer<T> consumer, Style parent) {
        Style resolved = style.m_131146_(parent);
        // Empty text is skipped here; the game passes a literal's text to the consumer even when
        // empty.
        Optional<T> result = text.isEmpty() ? Optional.empty() : consumer.m_7164_(resolved, text);
        for (int i = 0; i < siblings.size() && result.isEmpty(); i++) {
            result = siblings.get(i).m_7451_(consumer, resolved);
        }
        return result;
    }
}
