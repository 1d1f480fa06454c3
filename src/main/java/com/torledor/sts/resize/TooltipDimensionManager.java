package com.torledor.sts.resize;

import com.torledor.sts.config.ConfigManager;
import com.torledor.sts.resize.overflow.TitleOverflowStrategy;
import com.torledor.sts.resize.overflow.strategies.ScrollOverflowStrategy;
import com.torledor.sts.resize.overflow.strategies.TruncateOverflowStrategy;
import com.torledor.sts.resize.overflow.strategies.WrapOverflowStrategy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;

/**
 * The mod's tooltip entry: keeps the tooltip being drawn and fits its title to the configured width.
 */
public class TooltipDimensionManager {
    public static GuiGraphics currentContext;
    public static List<ClientTooltipComponent> processedTitleComponentList;
    private static ItemStack currentStack;

    public static ItemStack getCurrentStack() {
        return currentStack;
    }

    // Nothing in this mod or the game draws an item model left of the title, so no room is kept.
    public static int getModelOffset(ItemStack stack, List<ClientTooltipComponent> components) {
        return 0;
    }

    // Called by the game's tooltip drawing; returns the components to draw.
    public static List<ClientTooltipComponent> processTooltip(GuiGraphics context, Font font, ItemStack stack, List<ClientTooltipComponent> components) {
        // Recorded before the empty check, so these reflect every call, even one with nothing to
        // fit.
        currentContext = context;
        currentStack = stack;
        // An empty tooltip leaves processedTitleComponentList from the previous call.
        if (components.isEmpty()) {
            return components;
        }
        ConfigManager.Config config = ConfigManager.getConfig();
        // Names match exactly, case included; any other value truncates.
        TitleOverflowStrategy strategy = switch (config.title_overflow_mode) {
            case "WRAP" -> new WrapOverflowStrategy();
            case "SCROLL" -> new ScrollOverflowStrategy();
            default -> new TruncateOverflowStrategy();
        };
        // Only the first component is treated as the title; the strategy may return it as several
        // components.
        processedTitleComponentList = strategy.processComponentPhase(List.of(components.get(0)), font, config.max_title_width);
        // A new list, so the caller's list stays unchanged; the other lines follow as they were.
        List<ClientTooltipComponent> result = new ArrayList<>(processedTitleComponentList);
        result.addAll(components.subList(1, components.size()));
        return result;
    }
}
