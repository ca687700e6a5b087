package toast.utilityMobs.gametest;

import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import toast.utilityMobs.TargetHelper;
import toast.utilityMobs.colossal.EntityColossalGolem;
import toast.utilityMobs.golem.EntityStoneGolem;
import toast.utilityMobs.setup.ModEntities;

/**
 * Game tests for the rules that the issue tests rest on: who mounts the colossus, what is a target, and what repairs.
 */
@GameTestHolder("utilitymobs")
@PrefixGameTestTemplate(false)
public class RuleTests {

	/** #19: a player who is not the owner does not mount, even with an empty hand on the ground. */
	@GameTest(m_177046_ = "arena16")
	public static void colossusRefusesOtherPlayer(final GameTestHelper helper) {
		final EntityColossalGolem colossus = helper.m_177173_(ModEntities.STONE_COLOSSUS.get(), new Vec3(8.0, 1.0, 8.0));
		colossus.setOwner("someone-else");
		final Player player = helper.m_246554_();
		player.m_6853_(true);
		colossus.m_6096_(player, InteractionHand.MAIN_HAND);
		IssueTests.check(helper, player.m_20202_() == null, "#19: a player who is not the owner mounted the colossus");
		helper.m_177412_();
	}

	/** #20: enemies and other players are targets; the owner, the dead, and players while passive are not. */
	@GameTest(m_177046_ = "arena16")
	public static void targetRules(final GameTestHelper helper) {
		final TargetHelper targets = TargetHelper.getTargetHelper("test-mock-player");
		final Player owner = helper.m_246554_();
		final boolean passiveBefore = TargetHelper.passiveToPlayers;
		try {
			TargetHelper.passiveToPlayers = false;
			IssueTests.check(helper, targets.isValidTarget(helper.m_177173_(EntityType.f_20501_, new Vec3(3.0, 1.0, 3.0))), "#20: a zombie was not a target");
			IssueTests.check(helper, !targets.isValidTarget(owner), "#20: the owner was a target");
			final TargetHelper other = TargetHelper.getTargetHelper("another-owner");
			IssueTests.check(helper, other.isValidTarget(owner), "#20: another owner's player was not a target");
			IssueTests.check(helper, !targets.isValidTarget(helper.m_177173_(EntityType.f_20499_, new Vec3(5.0, 1.0, 5.0))), "#20: a wild wolf off the whitelist was a target");
			final Zombie dead = helper.m_177173_(EntityType.f_20501_, new Vec3(7.0, 1.0, 7.0));
			dead.m_21153_(0.0F);
			IssueTests.check(helper, !targets.isValidTarget(dead), "#20: a dead zombie was a target");
			TargetHelper.passiveToPlayers = true;
			IssueTests.check(helper, !other.isValidTarget(owner), "#20: a player was a target with passiveToPlayers set");
		} finally {
			TargetHelper.passiveToPlayers = passiveBefore;
		}
		helper.m_177412_();
	}

	/** #21: a hurt golem offered an item that is not its repair item keeps it, does not heal and plays no sound. */
	@GameTest(m_177046_ = "arena16")
	public static void golemRefusesWrongItem(final GameTestHelper helper) {
		final EntityStoneGolem golem = helper.m_177173_(ModEntities.STONE_GOLEM.get(), new Vec3(8.0, 1.0, 8.0));
		golem.m_21153_(golem.m_21233_() / 2.0F);
		final Player player = helper.m_246554_();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42406_, 2));
		final List<SoundEvent> heard = IssueTests.soundsDuring(() -> golem.m_6096_(player, InteractionHand.MAIN_HAND));
		IssueTests.check(helper, player.m_21205_().m_41613_() == 2, "#21: the golem took bread");
		IssueTests.check(helper, golem.m_21223_() == golem.m_21233_() / 2.0F, "#21: the golem healed from bread");
		IssueTests.check(helper, heard.isEmpty(), "#21: the golem played " + heard + " for bread");
		helper.m_177412_();
	}

}
