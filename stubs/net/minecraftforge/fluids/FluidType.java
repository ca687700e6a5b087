// Stand-in for Forge 47.
package net.minecraftforge.fluids;

public class FluidType {}
