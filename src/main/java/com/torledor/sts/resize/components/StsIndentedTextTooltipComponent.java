/*
 * Indented title line whose height is the parent's value plus bottomPadding, which adds space
 * beneath it.
 */
package com.torledor.sts.resize.components;

import com.torledor.lib.component.IndentedTextTooltipComponent;
import com.torledor.sts.util.StsManagedTitle;

import net.minecraft.util.FormattedCharSequence;

public class StsIndentedTextTooltipComponent extends IndentedTextTooltipComponent implements StsManagedTitle {
    private final int bottomPadding;

    public StsIndentedTextTooltipComponent(FormattedCharSequence text, int xOffset, int bottomPadding) {
        super(text, xOffset);
        this.bottomPadding = bottomPadding;
    }

    @Override
    public int m_142103_() {
        // Padding of 2 on a parent height of 10 yields 12.
        return super.m_142103_() + bottomPadding;
    }
}
