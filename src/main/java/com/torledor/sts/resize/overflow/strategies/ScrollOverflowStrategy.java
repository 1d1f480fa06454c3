/*
 * Replaces every text component wider than maxTitleWidth with a ScrollingTitleTooltipComponent and
 * keeps all other entries, including those without text, in place. A new list is built every time,
 * so the caller's list is not modified even when nothing overflows.
 */
package com.torledor.sts.resize.overflow.strategies;

import com.torledor.lib.util.style.TooltipStyleUtils;
import com.torledor.sts.resize.components.ScrollingTitleTooltipComponent;
import com.torledor.sts.resize.overflow.TitleOverflowStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.util.FormattedCharSequence;

public class ScrollOverflowStrategy implements TitleOverflowStrategy {
    @Override
    public List<ClientTooltipComponent> processComponentPhase(List<ClientTooltipComponent> components, Font textRenderer, int maxTitleWidth) {
        List<ClientTooltipComponent> modified = new ArrayList<>();

        for (var component : components) {
        	Optional<FormattedCharSequence> extractedText = TooltipStyleUtils.getExtractedTextValue(component);

            // Width is measured on the original component, so any extra width it reports counts
            // toward the limit; a line exactly at maxTitleWidth is kept as it is.
            if (extractedText.isPresent() && component.m_142069_(textRenderer) > maxTitleWidth) {
                modified.add(new ScrollingTitleTooltipComponent(extractedText.get(), maxTitleWidth));
            } else {
                modified.add(component);
            }
        }

        return modified;
    }
}
