// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
	public static final IForgeRegistry<FluidType> FLUID_TYPES = new IForgeRegistry<>();
}
