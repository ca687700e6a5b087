// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.PlayLevelSoundEvent;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private boolean onGround;
	private Entity vehicle;
	public int f_19797_;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return at(y); }
	private BlockPos at(double h) { return new BlockPos((int) Math.floor(x), (int) Math.floor(h), (int) Math.floor(z)); }
	/**
	 * Motion is always zero in this stub; the game tracks each entity's movement.
	 */
	public Vec3 m_20184_() { return new Vec3(0, 0, 0); }
	public boolean m_20096_() { return onGround; }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public boolean m_20069_() { return waterAt(y); }
	public boolean isEyeInFluidType(FluidType fluid) { return fluid == ForgeMod.WATER_TYPE.get() && waterAt(y + m_20192_()); }
	private boolean waterAt(double h) { return level.m_6425_(at(h)).m_76152_() == Fluids.f_76193_; }
	public float m_20192_() { return 0.85F * m_20206_(); }
	public float m_20205_() { return type.width; }
	public float m_20206_() { return type.height; }
	public AABB m_20191_() { double w = m_20205_() / 2.0; return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w); }
	public float m_6143_() { return 0.0F; }
	public boolean m_6084_() { return true; }
	/**
	 * Ticking only counts ticks here; the game's tick also moves and updates the entity.
	 */
	public void m_8119_() { f_19797_++; }
	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public Entity m_20202_() { return vehicle; }
	/**
	 * This stub always mounts and returns true; the game first checks whether riding is allowed.
	 */
	public boolean m_7998_(Entity vehicle, boolean force) { this.vehicle = vehicle; return true; }
	public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }
	public void m_8127_() { vehicle = null; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) { MinecraftForge.EVENT_BUS.post(new PlayLevelSoundEvent.AtPosition(Holder.m_205709_(sound))); }
}
