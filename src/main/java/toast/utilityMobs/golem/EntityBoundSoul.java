package toast.utilityMobs.golem;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * A bound soul, which eats bread to heal.
 */
public class EntityBoundSoul extends EntityUtilityGolem {

	/** Creates a bound soul. */
	public EntityBoundSoul(final EntityType<? extends EntityBoundSoul> type, final Level level) {
		super(type, level, Items.f_42406_);
	}

	/** A bound soul eats rather than being repaired. */
	@Override
	protected SoundEvent getRepairSound() {
		return SoundEvents.f_11912_;
	}

}
