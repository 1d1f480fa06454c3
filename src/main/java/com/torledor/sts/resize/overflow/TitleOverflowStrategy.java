/*
 * Contract for turning a tooltip's component list into one whose title respects maxTitleWidth. It
 * may return the input list unchanged or a replacement list.
 */
package com.torledor.sts.resize.overflow;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;

public interface TitleOverflowStrategy {
    // process component list for title component phase
    List<ClientTooltipComponent> processComponentPhase(
            List<ClientTooltipComponent> components,
            Font textRenderer,
            int maxTitleWidth
    );
}
