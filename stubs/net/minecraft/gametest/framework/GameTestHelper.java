// Stand-in for Minecraft 1.20.1.
package net.minecraft.gametest.framework;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class GameTestHelper {
	private static final BlockPos ORIGIN = new BlockPos(32, 64, -48);
	private final Level level = new Level();
	private final List<Runnable> eachTick = new ArrayList<>();
	private int tick;
	boolean succeeded;
	void tick() {
		tick++;
		level.tick();
		for (Runnable r : new ArrayList<>(eachTick)) r.run();
	}
	public void m_177245_(BlockPos pos, Block block) { level.blocks.put(m_177449_(pos), block); }
	/**
	 * This stub only adds a fixed origin; the game also applies the test structure's rotation.
	 */
	public BlockPos m_177449_(BlockPos p) { return new BlockPos(p.x() + ORIGIN.x(), p.y() + ORIGIN.y(), p.z() + ORIGIN.z()); }
	public <E extends Entity> E m_177173_(EntityType<E> type, Vec3 pos) {
		E entity = type.m_20615_(level);
		entity.m_6034_(pos.f_82479_ + ORIGIN.x(), pos.f_82480_ + ORIGIN.y(), pos.f_82481_ + ORIGIN.z());
		level.m_7967_(entity);
		return entity;
	}
	public <E extends Entity> E m_177176_(EntityType<E> type, BlockPos pos) { return m_177173_(type, Vec3.m_82539_(pos)); }
	public void m_177423_(Runnable action) { eachTick.add(action); }
	public void m_177127_(long at, Runnable action) { eachTick.add(() -> { if (tick == at) action.run(); }); }
	/**
	 * The stub throws IllegalStateException here, whereas the game's fail throws
	 * GameTestAssertException.
	 */
	public void m_177284_(String message) { throw new IllegalStateException(message); }
	public void m_177412_() { succeeded = true; }
	public Player m_246554_() { return new Player(level, "test-mock-player") {}; }
}
