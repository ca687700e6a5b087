// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private final float maxHealth;
	private float health;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier attributes = Objects.requireNonNull(DefaultAttributes.m_22297_(type), () -> "no attributes for " + EntityType.m_20613_(type));
		health = maxHealth = (float) attributes.m_22245_(Attributes.f_22276_);
	}
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, maxHealth)); }
	public float m_21233_() { return maxHealth; }
	public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
	public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	/**
	 * Only health decides this here; the game also requires that the entity is not removed.
	 */
	public boolean m_6084_() { return health > 0; }
}
