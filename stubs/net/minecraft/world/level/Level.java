// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.AABB;

public class Level {
	public boolean f_46443_;
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/**
	 * Adds even an entity already present, while the server's level refuses a duplicate UUID.
	 */
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && filter.test(e)).toList();
	}
	public FluidState m_6425_(BlockPos pos) { return new FluidState(blocks.get(pos) == Blocks.f_49990_ ? Fluids.f_76193_ : Fluids.f_76191_); }
	public void tick() { for (Entity e : new ArrayList<>(entities)) if (e.m_6084_()) e.m_8119_(); }
}
