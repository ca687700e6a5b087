// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	/**
	 * Takes the name directly, while the game builds a player from a GameProfile.
	 */
	public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }
	public String m_6302_() { return name; }
}
