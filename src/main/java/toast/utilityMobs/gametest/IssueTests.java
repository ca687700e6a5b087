package toast.utilityMobs.gametest;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import toast.utilityMobs.colossal.EntityColossalGolem;
import toast.utilityMobs.golem.EntityBoundSoul;
import toast.utilityMobs.golem.EntityUtilityGolem;
import toast.utilityMobs.setup.ModEntities;

/**
 * Game tests for issues #19, #20 and #21. Tests drive the entities directly and use a mock player, never relying on
 * real input.
 */
@GameTestHolder("utilitymobs")
public class IssueTests {

	/** The owner name given to the colossus. */
	private static final String MOCK_NAME = "test-mock-player";

	/** Places the standard floor: a 16 by 16 layer of blocks at y 0. */
	private static void floor(final GameTestHelper helper) {
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				helper.m_177245_(new net.minecraft.core.BlockPos(x, 0, z), net.minecraft.world.level.block.Blocks.f_50069_);
			}
		}
	}

	/** Fails the test with the message when the condition is false. */
	static void check(final GameTestHelper helper, final boolean condition, final String message) {
		if (!condition) {
			helper.m_177284_(message);
		}
	}

	/**
	 * #19: an empty hand on the ground mounts the colossal; a held stick on the ground must not mount, but a held
	 * stick off the ground (the jump click) does.
	 */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16")
	public static void colossusMountRules(final GameTestHelper helper) {
		floor(helper);
		final EntityColossalGolem colossus = helper.m_177173_(ModEntities.STONE_COLOSSUS.get(), new net.minecraft.world.phys.Vec3(8.0, 1.0, 8.0));
		colossus.setOwner(MOCK_NAME);
		final net.minecraft.world.entity.player.Player player = helper.m_246554_();
		// The player is put 2 blocks east of the colossal, at the same height.
		player.m_6034_(colossus.m_20185_() + 2.0, colossus.m_20186_(), colossus.m_20189_());
		// This flag stays true through the first two clicks and is turned off only for the jump
		// click.
		player.m_6853_(true);
		/* Empty hand, on the ground: mounts. */
		player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, net.minecraft.world.item.ItemStack.f_41583_);
		colossus.m_6096_(player, net.minecraft.world.InteractionHand.MAIN_HAND);
		check(helper, player.m_20202_() == colossus, "#19: an empty hand on the ground did not mount the colossus");
		// This undoes the ride from the previous click. Without it, the null check below would
		// still see the first mount.
		player.m_8127_();
		/* Held stick, on the ground: must not mount. */
		player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42398_));
		colossus.m_6096_(player, net.minecraft.world.InteractionHand.MAIN_HAND);
		check(helper, player.m_20202_() == null, "#19: a held stick on the ground mounted the colossus");
		/* Held stick, in the air: mounts (the jump click). */
		player.m_6853_(false);
		colossus.m_6096_(player, net.minecraft.world.InteractionHand.MAIN_HAND);
		check(helper, player.m_20202_() == colossus, "#19: a jump-click with a stick did not mount the colossus");
		// This leaves the player unmounted, as the test found it.
		player.m_8127_();
		helper.m_177412_();
	}

	/**
	 * #19: a click 1.2 blocks from the colossal's centre, beyond its collision box, must pick it; a click 1.6 blocks
	 * out must miss it.
	 */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16")
	public static void colossusPickCoversArms(final GameTestHelper helper) {
		floor(helper);
		final EntityColossalGolem colossus = helper.m_177173_(ModEntities.STONE_COLOSSUS.get(), new net.minecraft.world.phys.Vec3(8.0, 1.0, 8.0));
		colossus.m_21557_(true);
		final net.minecraft.world.entity.player.Player player = helper.m_246554_();
		/* The 1.2 click only proves something if the collision box is narrower than that. */
		final double bodyHalf = colossus.m_20205_() / 2.0;
		check(helper, bodyHalf < 1.2, "#19: collision box already reaches 1.2 blocks, the pick test proves nothing");
		final net.minecraft.world.phys.Vec3 c = colossus.m_20182_();
		// The line runs at three quarters of the colossal's height above its feet.
		final double y = c.f_82480_ + colossus.m_20206_() * 0.75;
		// The line runs 8 blocks along x, from +4 to -4, at a fixed z offset of 1.2. It passes the
		// colossal sideways and never crosses its centre.
		final net.minecraft.world.phys.EntityHitResult arm = pick(player, new net.minecraft.world.phys.Vec3(c.f_82479_ + 4.0, y, c.f_82481_ + 1.2),
				new net.minecraft.world.phys.Vec3(c.f_82479_ - 4.0, y, c.f_82481_ + 1.2));
		check(helper, arm != null && arm.m_82443_() == colossus, "#19: a click 1.2 blocks from the centre (on the arm) missed the colossus");
		/* 1.6 blocks out: must miss. */
		final net.minecraft.world.phys.EntityHitResult wide = pick(player, new net.minecraft.world.phys.Vec3(c.f_82479_ + 4.0, y, c.f_82481_ + 1.6),
				new net.minecraft.world.phys.Vec3(c.f_82479_ - 4.0, y, c.f_82481_ + 1.6));
		// Both a null result and a hit on another colossal count as a miss.
		check(helper, wide == null || wide.m_82443_() != colossus, "#19: a click 1.6 blocks out still picked the colossus");
		helper.m_177412_();
	}

	/** Picks a colossal along the line from one point to the other, as seen from the player. */
	private static net.minecraft.world.phys.EntityHitResult pick(final net.minecraft.world.entity.player.Player player, final net.minecraft.world.phys.Vec3 from,
			final net.minecraft.world.phys.Vec3 to) {
		/* Place the player so its eye is at the start of the line. */
		player.m_6034_(from.f_82479_, from.f_82480_ - player.m_20192_(), from.f_82481_);
		// This box covers the whole line, grown by 1 on every side, so entities reaching into the
		// line are candidates.
		final net.minecraft.world.phys.AABB sweep = new net.minecraft.world.phys.AABB(from, to).m_82400_(1.0);
		// The filter admits only colossi, so the player itself is never returned.
		return net.minecraft.world.entity.projectile.ProjectileUtil.m_37287_(player, from, to, sweep,
				e -> e instanceof EntityColossalGolem, from.m_82557_(to));
	}

	/**
	 * #20: a wild wolf on the global whitelist is a valid target, while a player's tamed wolf is not when players are
	 * off-limits.
	 */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16")
	public static void wildTameableOnWhitelistIsTargeted(final GameTestHelper helper) {
		floor(helper);
		final net.minecraft.world.entity.animal.Wolf wild = helper.m_177173_(net.minecraft.world.entity.EntityType.f_20499_,
				new net.minecraft.world.phys.Vec3(4.0, 1.0, 4.0));
		final net.minecraft.world.entity.animal.Wolf tame = helper.m_177173_(net.minecraft.world.entity.EntityType.f_20499_,
				new net.minecraft.world.phys.Vec3(10.0, 1.0, 10.0));
		tame.m_7105_(true);
		tame.m_21816_(java.util.UUID.randomUUID());
		check(helper, wild.m_21805_() == null, "#20: the wild wolf spawned with an owner");
		// The flag is static and shared across tests. It is saved here and restored in finally
		// even if a check throws.
		final boolean passiveBefore = toast.utilityMobs.TargetHelper.passiveToPlayers;
		final java.util.HashSet<String> ids = globalWhitelistIds();
		// add returns false if the id was already listed. Only an id this test added is removed
		// afterwards, so an existing entry survives.
		final boolean added = ids.add("minecraft:wolf");
		try {
			toast.utilityMobs.TargetHelper.passiveToPlayers = true;
			final toast.utilityMobs.TargetHelper targets = toast.utilityMobs.TargetHelper.getTargetHelper("um_gametest_owner");
			check(helper, targets.isValidTarget(wild), "#20: a wild wolf on attack_whitelist was rejected");
			check(helper, !targets.isValidTarget(tame), "#20: a player's tamed wolf was targeted with players off-limits");
		} finally {
			toast.utilityMobs.TargetHelper.passiveToPlayers = passiveBefore;
			if (added) {
				ids.remove("minecraft:wolf");
			}
		}
		helper.m_177412_();
	}

	/** Reads TargetHelper's private set of globally whitelisted entity ids. */
	@SuppressWarnings("unchecked")
	private static java.util.HashSet<String> globalWhitelistIds() {
		try {
			// The lookup is by name. Renaming the field breaks this only at run time, as the
			// IllegalStateException below.
			final java.lang.reflect.Field field = toast.utilityMobs.TargetHelper.class.getDeclaredField("GLOBAL_WHITELIST_IDS");
			field.setAccessible(true);
			// This returns the live set. Changes made through it change TargetHelper's whitelist
			// directly.
			return (java.util.HashSet<String>) field.get(null);
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException("TargetHelper.GLOBAL_WHITELIST_IDS not found", e);
		}
	}

	/**
	 * #21: a bound soul eats only when hurt. At full health bread is refused without the eating sound; a hurt soul eats
	 * one bread, heals and plays the eating sound, not the golem repair sound.
	 */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16")
	public static void boundSoulEatsOnlyWhenHurt(final GameTestHelper helper) {
		floor(helper);
		final EntityBoundSoul soul = helper.m_177173_(ModEntities.BOUND_SOUL.get(), new net.minecraft.world.phys.Vec3(8.0, 1.0, 8.0));
		soul.m_21557_(true);
		final net.minecraft.world.entity.player.Player player = helper.m_246554_();
		player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42406_, 3));
		/* Full health: refuses, keeps the bread, plays no eating sound. */
		final java.util.List<net.minecraft.sounds.SoundEvent> full = soundsDuring(() -> soul.m_6096_(player, net.minecraft.world.InteractionHand.MAIN_HAND));
		// The player holds 3 bread. Refusal means the stack is still 3.
		check(helper, player.m_21205_().m_41613_() == 3, "#21: a soul at full health ate the bread (" + player.m_21205_().m_41613_() + " left of 3)");
		check(helper, !full.contains(net.minecraft.sounds.SoundEvents.f_11912_), "#21: a soul at full health played the eating sound");
		/* Hurt: eats one bread, heals and plays the eating sound only. */
		soul.m_21153_(soul.m_21233_() - 6.0F);
		final float before = soul.m_21223_();
		final java.util.List<net.minecraft.sounds.SoundEvent> hurt = soundsDuring(() -> soul.m_6096_(player, net.minecraft.world.InteractionHand.MAIN_HAND));
		// 2 left of 3 means exactly one bread was eaten.
		check(helper, player.m_21205_().m_41613_() == 2, "#21: a hurt soul did not eat one bread (" + player.m_21205_().m_41613_() + " left of 3)");
		check(helper, soul.m_21223_() > before, "#21: a hurt soul did not heal from bread");
		check(helper, hurt.contains(net.minecraft.sounds.SoundEvents.f_11912_), "#21: a hurt soul healed without the eating sound, heard " + hurt);
		check(helper, !hurt.contains(net.minecraft.sounds.SoundEvents.f_12009_), "#21: a soul played the golem repair sound");
		helper.m_177412_();
	}

	/**
	 * #21: a hurt golem given its repair item heals, uses exactly one item and plays the iron golem repair sound.
	 */
	@PrefixGameTestTemplate(false)
	@GameTest(m_177046_ = "arena16")
	public static void golemHealPlaysRepairSound(final GameTestHelper helper) {
		floor(helper);
		final EntityUtilityGolem golem = helper.m_177173_(ModEntities.STONE_GOLEM.get(), new net.minecraft.world.phys.Vec3(8.0, 1.0, 8.0));
		golem.m_21557_(true);
		final net.minecraft.world.item.Item repair = repairItem(golem);
		check(helper, repair != null, "#21: the stone golem has no repair item");
		final net.minecraft.world.entity.player.Player player = helper.m_246554_();
		player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(repair, 2));
		// Half health leaves room for one repair item to heal.
		golem.m_21153_(golem.m_21233_() / 2.0F);
		final float before = golem.m_21223_();
		final java.util.List<net.minecraft.sounds.SoundEvent> heard = soundsDuring(() -> golem.m_6096_(player, net.minecraft.world.InteractionHand.MAIN_HAND));
		check(helper, golem.m_21223_() > before, "#21: the golem did not heal from " + repair);
		check(helper, heard.contains(net.minecraft.sounds.SoundEvents.f_12009_), "#21: the golem healed without the iron golem repair sound, heard " + heard);
		// The player holds 2 items, so 1 left means exactly one was used.
		check(helper, player.m_21205_().m_41613_() == 1, "#21: healing did not use exactly one " + repair);
		helper.m_177412_();
	}

	/** Calls the golem's private getRepairItem. */
	private static net.minecraft.world.item.Item repairItem(final EntityUtilityGolem golem) {
		try {
			// getDeclaredMethod finds only methods declared on EntityUtilityGolem itself, not
			// inherited ones, and the name must match exactly.
			final java.lang.reflect.Method method = EntityUtilityGolem.class.getDeclaredMethod("getRepairItem");
			method.setAccessible(true);
			return (net.minecraft.world.item.Item) method.invoke(golem);
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException("EntityUtilityGolem.getRepairItem not callable", e);
		}
	}

	/** Runs the action and returns the sounds posted as positioned level sound events while it ran. */
	static java.util.List<net.minecraft.sounds.SoundEvent> soundsDuring(final Runnable action) {
		final java.util.List<net.minecraft.sounds.SoundEvent> heard = new java.util.ArrayList<>();
		final java.util.function.Consumer<net.minecraftforge.event.PlayLevelSoundEvent.AtPosition> listener = event -> {
			// Events without a sound are skipped, so the list holds no nulls.
			if (event.getSound() != null) {
				heard.add(event.getSound().m_203334_());
			}
		};
		// The listener is registered only around the action, so only sounds posted while run()
		// executes are collected.
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.addListener(listener);
		try {
			action.run();
		} finally {
			// This runs in finally, so a throwing action still removes the listener and later
			// tests do not add to this list.
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.unregister(listener);
		}
		// The list is empty when the action posted no sound.
		return heard;
	}

}
