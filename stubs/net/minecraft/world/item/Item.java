// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public record Item(String name) {
	public String toString() { return name; }
}
