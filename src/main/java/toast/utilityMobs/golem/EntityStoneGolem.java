package toast.utilityMobs.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * A stone golem, repaired with cobblestone.
 */
public class EntityStoneGolem extends EntityUtilityGolem {

	/** Creates a stone golem. */
	public EntityStoneGolem(final EntityType<? extends EntityStoneGolem> type, final Level level) {
		super(type, level, Items.f_42594_);
	}

}
