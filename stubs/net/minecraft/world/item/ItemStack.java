// Stand-in for Minecraft 1.20.1's ItemStack: the project calls none of its members.
package net.minecraft.world.item;

public class ItemStack {
}
