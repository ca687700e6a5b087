// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
	public final double f_82479_, f_82480_, f_82481_;
	public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
	public double m_82557_(Vec3 o) {
		double x = o.f_82479_ - f_82479_, y = o.f_82480_ - f_82480_, z = o.f_82481_ - f_82481_;
		return x * x + y * y + z * z;
	}
	public static Vec3 m_82539_(BlockPos p) { return new Vec3(p.x() + 0.5, p.y(), p.z() + 0.5); }
}
