package toast.utilityMobs.gametest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import toast.utilityMobs.colossal.EntityColossalGolem;
import toast.utilityMobs.golem.EntityStoneGolem;
import toast.utilityMobs.setup.ModEntities;

/**
 * Game tests for the colossal's vertical physics. Each test spawns colossi (or a turret) in a given terrain shape and
 * fails if any of them rises more than a set limit above the floor.
 */
@GameTestHolder("utilitymobs")
public class ColossusPhysicsTests {

	/** How long each watched situation runs. */
	private static final int WATCH_TICKS = 200;

	/** Prints the per-tick state of each watched mob when the system property is set. */
	private static final boolean TRACE = Boolean.getBoolean("utilitymobs.colossusTrace");

	/** Places the standard floor: a 16 by 16 layer of blocks at y 0. */
	private static void floor(final GameTestHelper helper) {
		// Every test builds on this 16 by 16 layer at y 0; all spawn and fill coordinates below
		// stay inside x and z 0..15.
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				helper.m_177245_(new BlockPos(x, 0, z), Blocks.f_50069_);
			}
		}
	}

	/** Fills the box between two corners, inclusive, with the given block. */
	private static void fill(final GameTestHelper helper, final Block block, final int x0, final int y0, final int z0, final int x1, final int y1, final int z1) {
		// Both ends are inclusive, so fill(..., 10, 1, 0, 15, 1, 15) places 6 by 1 by 16 = 96
		// blocks.
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					helper.m_177245_(new BlockPos(x, y, z), block);
				}
			}
		}
	}

	/** Creates a colossal on the floor at the given horizontal position. */
	private static EntityColossalGolem colossus(final GameTestHelper helper, final double x, final double z) {
		return helper.m_177173_(ModEntities.STONE_COLOSSUS.get(), new Vec3(x, 1.0, z));
	}

	/**
	 * Watches each listed mob for {@link #WATCH_TICKS} ticks, logs the highest rise of each above the floor and fails
	 * if any of them rose more than maxRise.
	 */
	private static void watch(final GameTestHelper helper, final String label, final double maxRise, final List<? extends Mob> watched) {
		/* Absolute height of the floor's top face. */
		final double floorTop = helper.m_177449_(new BlockPos(0, 1, 0)).m_123342_();
		// Each slot starts at negative infinity. A mob the guard below never admits keeps that
		// value, which can never exceed maxRise, so that mob alone cannot fail the test.
		final double[] highest = new double[watched.size()];
		Arrays.fill(highest, Double.NEGATIVE_INFINITY);
		helper.m_177423_(() -> {
			// Slot i always belongs to watched.get(i), so the report's #i numbers follow the list
			// order.
			for (int i = 0; i < watched.size(); i++) {
				final Mob mob = watched.get(i);
				if (mob.m_6084_()) {
					// The rise is measured from floorTop, so a mob standing on the floor reads
					// about 0 and one on the one-block step reads about 1.
					highest[i] = Math.max(highest[i], mob.m_20186_() - floorTop);
					// With tracing on, this prints only when the counter is a multiple of 4 and
					// below 120. That gives at most 30 lines per mob.
					if (TRACE && mob.f_19797_ % 4 == 0 && mob.f_19797_ < 120) {
						toast.utilityMobs._UtilityMobs.console(String.format("[colossus-trace] %s t=%d y=%.3f dy=%.3f ground=%s water=%s eyeWater=%s fluidAtFeet=%s nav=%s vehicle=%s",
								label, mob.f_19797_, mob.m_20186_() - floorTop, mob.m_20184_().f_82480_, mob.m_20096_(), mob.m_20069_(), mob.isEyeInFluidType(net.minecraftforge.common.ForgeMod.WATER_TYPE.get()), mob.m_9236_().m_6425_(mob.m_20183_()).m_76152_(), mob.m_21573_().getClass().getSimpleName(), mob.m_20202_()));
					}
				}
			}
		});
		helper.m_177127_(WATCH_TICKS, () -> {
			final StringBuilder report = new StringBuilder();
			// An empty list leaves worst at negative infinity, so it passes.
			double worst = Double.NEGATIVE_INFINITY;
			for (int i = 0; i < watched.size(); i++) {
				report.append(String.format(" #%d max rise %.3f", i, highest[i]));
				worst = Math.max(worst, highest[i]);
			}
			/* Always print the measured values, so a pass is as visible as a failure. */
			toast.utilityMobs._UtilityMobs.console("[colossus-physics] " + label + ":" + report);
			// The comparison is strict: a rise exactly equal to the limit passes.
			if (worst > maxRise) {
				helper.m_177284_(label + ": a colossus rose " + String.format("%.3f", worst) + " blocks above the floor (limit " + maxRise + ")");
			}
			helper.m_177412_();
		});
	}

	/** Control: one colossal alone on a floor must stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossusAloneStaysDown(final GameTestHelper helper) {
		floor(helper);
		// A limit of 0.6 allows small bobbing but less than a full block, so any climb onto
		// something fails.
		watch(helper, "alone", 0.6, List.of(colossus(helper, 8.0, 8.0)));
	}

	/** Two colossi standing side by side must each stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossiTouchingStayDown(final GameTestHelper helper) {
		floor(helper);
		/* 2 blocks apart. */
		watch(helper, "touching", 0.6, List.of(colossus(helper, 7.0, 8.0), colossus(helper, 9.0, 8.0)));
	}

	/** Two colossi with overlapping hitboxes must each stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossiOverlappingStayDown(final GameTestHelper helper) {
		floor(helper);
		// The second centre is offset by 0.3 and 0.2, which puts the two centres about 0.36 blocks
		// apart.
		watch(helper, "overlapping", 0.6, List.of(colossus(helper, 8.0, 8.0), colossus(helper, 8.3, 8.2)));
	}

	/** Six colossi in a tight 3 by 2 clump, 1.5 blocks apart, must each stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossusCrowdStaysDown(final GameTestHelper helper) {
		floor(helper);
		final List<EntityColossalGolem> crowd = new ArrayList<>();
		for (int i = 0; i < 6; i++) {
			// i % 3 picks the column x 6.0, 7.5 or 9.0, and i / 3 picks the row z 6.0 or 7.5. For
			// example, i = 4 spawns at (7.5, 7.5).
			crowd.add(colossus(helper, 6.0 + (i % 3) * 1.5, 6.0 + (i / 3) * 1.5));
		}
		watch(helper, "crowd of six", 0.6, crowd);
	}

	/** A colossal carrying a stone golem as a passenger must stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossusWithGolemPassengerStaysDown(final GameTestHelper helper) {
		floor(helper);
		final EntityColossalGolem colossus = colossus(helper, 8.0, 8.0);
		final EntityStoneGolem rider = helper.m_177176_(ModEntities.STONE_GOLEM.get(), new BlockPos(8, 1, 10));
		// The rider is mounted before watching starts, and only the colossal is measured. The
		// rider's own height plays no part.
		rider.m_7998_(colossus, true);
		watch(helper, "golem passenger", 0.6, List.of(colossus));
	}

	/** Colossi beside a one-block step and a three-high wall must not rise more than the step allows. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossusAtStepAndWallStaysDown(final GameTestHelper helper) {
		floor(helper);
		/* A one-block step (x 10..15, y 1) and a three-high wall (x 0..2, y 1..3). */
		fill(helper, Blocks.f_50069_, 10, 1, 0, 15, 1, 15);
		// The colossal at x 8.0 starts 2 blocks from the step edge at x 10. The one at x 4.5
		// starts 1.5 blocks from the wall face at x 3.
		fill(helper, Blocks.f_50069_, 0, 1, 0, 2, 3, 15);
		/* One colossal by the step and one by the wall. */
		/* The 1.6 limit leaves room for climbing the one-block step, but not the wall. */
		watch(helper, "step and wall", 1.6, List.of(colossus(helper, 8.0, 8.0), colossus(helper, 4.5, 8.0)));
	}

	/** A colossal standing in a four-deep pool of water must stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossusInWaterStaysDown(final GameTestHelper helper) {
		floor(helper);
		/* A four-deep water pool inside a walled basin: the colossal stands on the floor immersed. */
		fill(helper, Blocks.f_50069_, 3, 1, 3, 12, 4, 3); /* north wall */
		fill(helper, Blocks.f_50069_, 3, 1, 12, 12, 4, 12); /* south wall */
		fill(helper, Blocks.f_50069_, 3, 1, 3, 3, 4, 12); /* west wall */
		fill(helper, Blocks.f_50069_, 12, 1, 3, 12, 4, 12); /* east wall */
		fill(helper, Blocks.f_49990_, 4, 1, 4, 11, 4, 11); /* water */
		watch(helper, "deep water", 0.6, List.of(colossus(helper, 8.0, 8.0)));
	}

	/** A stone turret in the same four-deep pool must stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void turretInWaterStaysDown(final GameTestHelper helper) {
		floor(helper);
		// This is the same basin as colossusInWaterStaysDown, so the colossal and the turret are
		// judged in identical water.
		fill(helper, Blocks.f_50069_, 3, 1, 3, 12, 4, 3);
		fill(helper, Blocks.f_50069_, 3, 1, 12, 12, 4, 12);
		fill(helper, Blocks.f_50069_, 3, 1, 3, 3, 4, 12);
		fill(helper, Blocks.f_50069_, 12, 1, 3, 12, 4, 12);
		fill(helper, Blocks.f_49990_, 4, 1, 4, 11, 4, 11);
		watch(helper, "turret in deep water", 0.6, List.of(helper.m_177173_(ModEntities.STONE_TURRET.get(), new Vec3(8.0, 1.0, 8.0))));
	}

	/** A colossal fighting four zombies must stay at the floor level. */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16", m_177042_ = 240)
	public static void colossusFightingStaysDown(final GameTestHelper helper) {
		floor(helper);
		final EntityColossalGolem colossus = colossus(helper, 8.0, 8.0);
		for (int i = 0; i < 4; i++) {
			// The zombies spawn in a row at x 3, 6, 9 and 12, z 3, spaced 3 apart, all on the
			// floor.
			helper.m_177176_(EntityType.f_20501_, new BlockPos(3 + i * 3, 1, 3));
		}
		watch(helper, "fighting zombies", 0.6, List.of(colossus));
	}

}
