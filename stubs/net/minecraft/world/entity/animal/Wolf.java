// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Wolf extends PathfinderMob implements OwnableEntity {
	private boolean tame;
	private UUID owner;
	public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
	/**
	 * Only stores the flag, while the game's setTame also changes the wolf's max health and attack
	 * damage.
	 */
	public void m_7105_(boolean tame) { this.tame = tame; }
	public void m_21816_(UUID owner) { this.owner = owner; }
	public UUID m_21805_() { return owner; }
}
