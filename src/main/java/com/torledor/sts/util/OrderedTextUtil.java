/*
 * Flattens formatted text to a plain string by appending each visited code point in visit order,
 * dropping every style.
 */
package com.torledor.sts.util;

import net.minecraft.util.FormattedCharSequence;

/**
 * Helpers for FormattedCharSequence text.
 */
public class OrderedTextUtil {
    public static String getStringFromOrderedText(FormattedCharSequence text) {
        StringBuilder builder = new StringBuilder();
        text.m_13731_((index, style, codePoint) -> {
            builder.appendCodePoint(codePoint);
            // Returning true keeps the visit going to the last character.
            return true;
        });
        return builder.toString();
    }
}
