// Stand-in for Forge 47.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.*;

public class ForgeMod {
	public static final RegistryObject<FluidType> WATER_TYPE = RegistryObject.create(new ResourceLocation("minecraft", "water"), ForgeRegistries.FLUID_TYPES);
	static { ForgeRegistries.FLUID_TYPES.register(new ResourceLocation("minecraft", "water"), new FluidType()); }
}
