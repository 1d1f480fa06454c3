package com.torledor.sts.example;

import com.torledor.sts.resize.TooltipDimensionManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

/**
 * Plays the game's part: draws the arguments' tooltip (the first is the title) through the mod.
 */
public class TooltipExample {
    public static void main(String[] args) throws InterruptedException {
        List<ClientTooltipComponent> tooltip = new ArrayList<>();
        for (String line : args) {
            // The title is aqua, the lore in the default colour.
            Style style = tooltip.isEmpty() ? Style.f_131099_.m_178520_(0x55FFFF) : Style.f_131099_;
            tooltip.add(ClientTooltipComponent.m_169948_(Component.m_237113_(line).m_6270_(style).m_7532_()));
        }
        GuiGraphics graphics = new GuiGraphics();
        // Six frames 500 ms apart cover 3 s, so a scrolling title visibly moves between prints.
        for (int frame = 0; frame < 6; frame++) {
            drawTooltip(graphics, new Font(), tooltip);
            Thread.sleep(500);
        }
    }

    // As the game does: every component's text, a flush, then their images; 2 px after the first.
    public static void drawTooltip(GuiGraphics graphics, Font font, List<ClientTooltipComponent> tooltip) {
        // Only the first component is refitted; an empty argument list draws nothing.
        List<ClientTooltipComponent> components = TooltipDimensionManager.processTooltip(graphics, font, new ItemStack(), tooltip);
        int y = 6;
        for (int i = 0; i < components.size(); i++) {
            components.get(i).m_142440_(font, 8, y, new Matrix4f().translate(0, 0, 400), graphics.m_280091_());
            // A 10 px title puts the next line at 6 + 10 + 2 = 18.
            y += components.get(i).m_142103_() + (i == 0 ? 2 : 0);
        }
        // Queued text appears only at this flush, which must come before the image pass.
        graphics.m_280091_().m_109911_();
        y = 6;
        for (int i = 0; i < components.size(); i++) {
            components.get(i).m_183452_(font, 8, y, graphics);
            y += components.get(i).m_142103_() + (i == 0 ? 2 : 0);
        }
    }
}
