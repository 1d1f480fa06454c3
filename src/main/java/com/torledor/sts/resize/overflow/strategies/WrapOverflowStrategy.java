/*
 * Hands title overflow to TooltipWrapUtil.wrapComponents, passing the width limit and true as the
 * last flag. An empty list or a null font returns the input list unchanged, without wrapping.
 */
package com.torledor.sts.resize.overflow.strategies;

import com.torledor.sts.resize.overflow.TitleOverflowStrategy;
import com.torledor.sts.util.TooltipWrapUtil;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;

public class WrapOverflowStrategy implements TitleOverflowStrategy {
    @Override
    public List<ClientTooltipComponent> processComponentPhase(
            List<ClientTooltipComponent> components,
            Font textRenderer,
            int maxTitleWidth
    ) {
        // This guard keeps a null font from reaching wrapComponents.
        if (components.isEmpty() || textRenderer == null) {
            return components;
        }

        return TooltipWrapUtil.wrapComponents(components, maxTitleWidth, textRenderer, true);
    }
}
