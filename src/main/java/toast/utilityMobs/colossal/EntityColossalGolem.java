package toast.utilityMobs.colossal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import toast.utilityMobs.golem.EntityUtilityGolem;

/**
 * A stone colossus, which its owner rides; repaired with cobblestone.
 */
public class EntityColossalGolem extends EntityUtilityGolem {

	/** How far the arms reach from the centre, beyond the collision box. */
	private static final float ARM_REACH = 1.4F;

	/** Creates a stone colossus. */
	public EntityColossalGolem(final EntityType<? extends EntityColossalGolem> type, final Level level) {
		super(type, level, Items.f_42594_);
	}

	/** Grows the pick box out to the arms' reach. */
	@Override
	public float m_6143_() {
		return EntityColossalGolem.ARM_REACH - this.m_20205_() / 2.0F;
	}

	/** The owner mounts with an empty hand, or with anything while in the air (the jump click). */
	@Override
	protected InteractionResult m_6071_(final Player player, final InteractionHand hand) {
		if (player.m_6302_().equals(this.getOwner()) && (player.m_21120_(hand).m_41619_() || !player.m_20096_())) {
			player.m_20329_(this);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

}
