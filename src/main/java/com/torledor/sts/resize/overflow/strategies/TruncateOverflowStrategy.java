/*
 * Shortens the first text component when it is wider than maxTitleWidth and ends it with an
 * ellipsis while keeping its styling. Only that one entry is replaced, in a copy of the list. The
 * input list is returned as it is when it is empty, when the font is null, when the first text
 * component fits, or when no component has text.
 */
package com.torledor.sts.resize.overflow.strategies;

import com.torledor.lib.util.style.TooltipStyleUtils;
import com.torledor.sts.resize.components.TruncatedTitleTooltipComponent;
import com.torledor.sts.resize.overflow.TitleOverflowStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;

public class TruncateOverflowStrategy implements TitleOverflowStrategy {
    @Override
    public List<ClientTooltipComponent> processComponentPhase(
            List<ClientTooltipComponent> components,
            Font textRenderer,
            int maxTitleWidth
    ) {
        if (components.isEmpty() || textRenderer == null) {
            return components;
        }

        for (int i = 0; i < components.size(); i++) {
            var comp = components.get(i);
            Optional<FormattedCharSequence> extracted = TooltipStyleUtils.getExtractedTextValue(comp);
            if (!extracted.isPresent())
            	continue;
            FormattedCharSequence value = extracted.get();
            
            // Only the first component that has text is checked; later ones are never truncated,
            // even if they are wider.
            if (textRenderer.m_92724_(value) <= maxTitleWidth) break; // first text component fits, nothing to truncate
            
            var mutable = TooltipStyleUtils.convertOrderedTextToMutable(value);
            // A copy, so the caller's list is left untouched.
            List<ClientTooltipComponent> mutableComponents = new ArrayList<>(components);
            mutableComponents.set(i, new TruncatedTitleTooltipComponent(truncateTitle(mutable, textRenderer, maxTitleWidth).m_7532_()));
            return mutableComponents;
        }
        return components;
    }

    private MutableComponent truncateTitle(Component title, Font textRenderer, int maxWidth) {
        // Truncate the title text and append "..."
        String truncatedIndicator = "...";
        int indicatorWidth = textRenderer.m_92895_(truncatedIndicator);
        // The room left for text after reserving space for the ellipsis, floored at the ellipsis
        // width: with an ellipsis 9 wide and a limit of 30, 21 remains; with a limit of 12 the
        // floor gives 9, not 3.
        int availableWidth = Math.max(indicatorWidth, maxWidth - indicatorWidth);

        // Truncate preserving styles
        FormattedText truncated = textRenderer.m_92854_(title, availableWidth);

        // Rebuild with style-preserving approach
        MutableComponent rebuilt = TooltipStyleUtils.preserveStyles(truncated);
        // The ellipsis gets the style that the title's m_7383_ returns, so it follows the title's
        // own styling.
        rebuilt.m_7220_(Component.m_237113_(truncatedIndicator).m_6270_(title.m_7383_()));

        return rebuilt;
    }
}
