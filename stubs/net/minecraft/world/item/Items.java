// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42398_ = new Item("stick"), f_42406_ = new Item("bread"), f_42594_ = new Item("cobblestone");
}
