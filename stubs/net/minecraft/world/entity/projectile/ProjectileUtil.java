// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
	public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSq) {
		Entity best = null;
		for (Entity e : shooter.m_9236_().m_6249_(shooter, box, filter)) {
			Optional<Vec3> hit = e.m_20191_().m_82400_(e.m_6143_()).m_82371_(from, to);
			if (hit.isPresent() && from.m_82557_(hit.get()) < maxDistSq) {
				best = e;
				maxDistSq = from.m_82557_(hit.get());
			}
		}
		// Keeps only the entity; the game also records the hit point.
		return best == null ? null : new EntityHitResult(best);
	}
}
