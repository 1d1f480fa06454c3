/*
 * Title line holding text that has already been shortened; it draws exactly like ClientTextTooltip
 * and adds only the StsManagedTitle marker type.
 */
package com.torledor.sts.resize.components;

import com.torledor.sts.util.StsManagedTitle;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.util.FormattedCharSequence;

public class TruncatedTitleTooltipComponent extends ClientTextTooltip implements ClientTooltipComponent, StsManagedTitle {
    public TruncatedTitleTooltipComponent(FormattedCharSequence text) {
        super(text);
    }
}
