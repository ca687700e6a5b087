package toast.utilityMobs.turret;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import toast.utilityMobs.golem.EntityUtilityGolem;

/**
 * A stone turret, repaired with cobblestone.
 */
public class EntityTurretGolem extends EntityUtilityGolem {

	/** Creates a stone turret. */
	public EntityTurretGolem(final EntityType<? extends EntityTurretGolem> type, final Level level) {
		super(type, level, Items.f_42594_);
	}

}
