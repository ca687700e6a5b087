package toast.utilityMobs;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;

/**
 * Decides what the utility mobs of one owner attack.
 */
public class TargetHelper {

	/** When set, no player and no player's pet is a target. */
	public static boolean passiveToPlayers;

	/** Ids of entity types that are attacked although they are no enemy, such as minecraft:wolf. */
	private static final HashSet<String> GLOBAL_WHITELIST_IDS = new HashSet<>();

	/** One helper per owner name. */
	private static final HashMap<String, TargetHelper> HELPERS = new HashMap<>();

	/** The name of the owner whose mobs this helper serves. */
	private final String owner;

	/** Creates the helper of the named owner. */
	private TargetHelper(final String owner) {
		this.owner = owner;
	}

	/** Returns the helper of the named owner. */
	public static TargetHelper getTargetHelper(final String owner) {
		return TargetHelper.HELPERS.computeIfAbsent(owner, TargetHelper::new);
	}

	/** Returns true if the owner's mobs may attack the entity. */
	public boolean isValidTarget(final Entity entity) {
		if (!(entity instanceof LivingEntity) || !entity.m_6084_()) {
			return false;
		}
		if (entity instanceof Player) {
			return !TargetHelper.passiveToPlayers && !((Player) entity).m_6302_().equals(this.owner);
		}
		if (TargetHelper.passiveToPlayers && entity instanceof OwnableEntity && ((OwnableEntity) entity).m_21805_() != null) {
			return false;
		}
		return entity instanceof Enemy || TargetHelper.GLOBAL_WHITELIST_IDS.contains(String.valueOf(EntityType.m_20613_(entity.m_6095_())));
	}

}
