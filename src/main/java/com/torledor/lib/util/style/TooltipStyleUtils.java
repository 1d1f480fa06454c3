package com.torledor.lib.util.style;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Optional;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

/**
 * Reads the text of tooltip lines and rebuilds it as components that keep each run's style.
 */
public class TooltipStyleUtils {
    // The game keeps a text line's text in a private field with no getter.
    private static final Field TEXT_FIELD = Arrays.stream(ClientTextTooltip.class.getDeclaredFields())
            .filter(field -> field.getType() == FormattedCharSequence.class)
            .findFirst().orElseThrow();

    static {
        // Otherwise get throws IllegalAccessException and every text line reads as empty.
        TEXT_FIELD.setAccessible(true);
    }

    /**
     * Empty for anything but a text line, such as an image, which callers leave as is.
     */
    public static Optional<FormattedCharSequence> getExtractedTextValue(ClientTooltipComponent component) {
        if (!(component instanceof ClientTextTooltip)) {
            return Optional.empty();
        }
        try {
            return Optional.of((FormattedCharSequence) TEXT_FIELD.get(component));
        } catch (IllegalAccessException e) {
            return Optional.empty();
        }
    }

    // Each character keeps its style; the result's own style is the first character's, the title's.
    public static MutableComponent convertOrderedTextToMutable(FormattedCharSequence text) {
        MutableComponent rebuilt = Component.m_237119_();
        // An array because the lambda cannot reassign a captured local.
        boolean[] first = {true};
        text.m_13731_((index, style, codePoint) -> {
            if (first[0]) {
                // A character whose style sets nothing later inherits this root style when read
                // back.
                rebuilt.m_6270_(style);
                first[0] = false;
            }
            rebuilt.m_7220_(Component.m_237113_(Character.toString(codePoint)).m_6270_(style));
            return true;
        });
        return rebuilt;
    }

    public static MutableComponent preserveStyles(FormattedText text) {
        MutableComponent rebuilt = Component.m_237119_();
        // One child per styled run rather than per character; returning empty keeps the walk
        // going.
        text.m_7451_((style, run) -> {
            rebuilt.m_7220_(Component.m_237113_(run).m_6270_(style));
            return Optional.empty();
        }, Style.f_131099_);
        return rebuilt;
    }
}
