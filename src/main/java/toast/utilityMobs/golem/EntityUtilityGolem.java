package toast.utilityMobs.golem;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import toast.utilityMobs.TargetHelper;

/**
 * A utility mob that serves its owner, attacks what its owner's targeting rules allow and is repaired with its repair
 * item.
 */
public abstract class EntityUtilityGolem extends PathfinderMob {

	/** The item that repairs this golem. */
	private final Item repairItem;

	/** The name of this golem's owner. */
	private String owner;

	/** Creates a golem repaired with the given item. */
	protected EntityUtilityGolem(final EntityType<? extends EntityUtilityGolem> type, final Level level, final Item repairItem) {
		super(type, level);
		this.repairItem = repairItem;
	}

	/** Sets the name of this golem's owner. */
	public void setOwner(final String owner) {
		this.owner = owner;
	}

	/** Returns the name of this golem's owner. */
	public String getOwner() {
		return this.owner;
	}

	/** Returns the item that repairs this golem. */
	private Item getRepairItem() {
		return this.repairItem;
	}

	/** Returns the sound played when this golem is repaired. */
	protected SoundEvent getRepairSound() {
		return SoundEvents.f_12009_;
	}

	/** Attacks in melee whatever the owner's targeting rules allow. */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
				entity -> TargetHelper.getTargetHelper(this.owner).isValidTarget(entity)));
	}

	/** A player holding the repair item heals a hurt golem by a quarter of its max health, using one item. */
	@Override
	protected InteractionResult m_6071_(final Player player, final InteractionHand hand) {
		final ItemStack held = player.m_21120_(hand);
		if (held.m_150930_(this.getRepairItem()) && this.m_21223_() < this.m_21233_()) {
			this.m_5634_(this.m_21233_() / 4.0F);
			held.m_41774_(1);
			this.m_5496_(this.getRepairSound(), 1.0F, 1.0F);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

}
