// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
	static {
		// Only three types have defaults here, each with health alone.
		for (EntityType<?> type : List.of(EntityType.f_20501_, EntityType.f_20499_, EntityType.f_20532_)) SUPPLIERS.put(type, Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.0).m_22265_());
	}
	public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); }
}
