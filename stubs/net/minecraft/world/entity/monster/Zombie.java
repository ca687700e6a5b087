// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly, while the game's Zombie extends Monster, which implements Enemy.
 */
public class Zombie extends PathfinderMob implements Enemy {
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
}
