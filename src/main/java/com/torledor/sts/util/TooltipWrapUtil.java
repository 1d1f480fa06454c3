/*
 * Fits tooltip text lines to a pixel width. Each text component wider than the limit is rebuilt as
 * a styled component, split by the font into lines, and either grouped into one title component or
 * spliced back as separate lines. The output keeps the input's order.
 */
package com.torledor.sts.util;

import com.torledor.lib.util.style.TooltipStyleUtils;
import com.torledor.sts.resize.components.WrappedTitleTooltipComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.util.FormattedCharSequence;

/**
 * Splits text components wider than a limit into lines.
 */
public class TooltipWrapUtil {
    // A title's lines stay together in one component; other lines stand as separate components.
    public static List<ClientTooltipComponent> wrapComponents(List<ClientTooltipComponent> components, int maxWidth, Font font, boolean isTitle) {
        List<ClientTooltipComponent> wrapped = new ArrayList<>();
        for (ClientTooltipComponent component : components) {
            Optional<FormattedCharSequence> text = TooltipStyleUtils.getExtractedTextValue(component);
            // Components with no extracted text, such as images, pass through as the same object
            // whatever their width. A line exactly maxWidth wide also stays.
            if (text.isEmpty() || component.m_142069_(font) <= maxWidth) {
                wrapped.add(component);
                continue;
            }
            // Rebuilding keeps each character's style, so every split line keeps its colours. Each
            // line becomes an ordinary text component.
            List<ClientTooltipComponent> lines = font.m_92923_(TooltipStyleUtils.convertOrderedTextToMutable(text.get()), maxWidth)
                    .stream().map(ClientTooltipComponent::m_169948_).toList();
            if (isTitle) {
                wrapped.add(new WrappedTitleTooltipComponent(lines));
            } else {
                wrapped.addAll(lines);
            }
        }
        return wrapped;
    }
}
