package toast.utilityMobs.setup;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import toast.utilityMobs._UtilityMobs;
import toast.utilityMobs.colossal.EntityColossalGolem;
import toast.utilityMobs.golem.EntityBoundSoul;
import toast.utilityMobs.golem.EntityStoneGolem;
import toast.utilityMobs.turret.EntityTurretGolem;

/**
 * The mod's entity types and their attributes.
 */
public class ModEntities {

	/** The register of the mod's entity types. */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, _UtilityMobs.MODID);

	/** The stone golem. */
	public static final RegistryObject<EntityType<EntityStoneGolem>> STONE_GOLEM = ENTITIES.register("stone_golem",
			() -> EntityType.Builder.m_20704_(EntityStoneGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F).m_20712_("stone_golem"));

	/** The stone colossus; narrower than 2.4 blocks, its arms are reached through its pick radius. */
	public static final RegistryObject<EntityType<EntityColossalGolem>> STONE_COLOSSUS = ENTITIES.register("stone_colossus",
			() -> EntityType.Builder.m_20704_(EntityColossalGolem::new, MobCategory.MISC).m_20699_(2.0F, 4.4F).m_20712_("stone_colossus"));

	/** The stone turret. */
	public static final RegistryObject<EntityType<EntityTurretGolem>> STONE_TURRET = ENTITIES.register("stone_turret",
			() -> EntityType.Builder.m_20704_(EntityTurretGolem::new, MobCategory.MISC).m_20699_(1.0F, 1.5F).m_20712_("stone_turret"));

	/** The bound soul. */
	public static final RegistryObject<EntityType<EntityBoundSoul>> BOUND_SOUL = ENTITIES.register("bound_soul",
			() -> EntityType.Builder.m_20704_(EntityBoundSoul::new, MobCategory.MISC).m_20699_(0.6F, 1.95F).m_20712_("bound_soul"));

	/** Gives each entity type its max health, movement speed and attack damage. */
	public static void registerAttributes(final EntityAttributeCreationEvent event) {
		event.put(STONE_GOLEM.get(), attributes(60.0, 0.25, 7.0));
		event.put(STONE_COLOSSUS.get(), attributes(200.0, 0.2, 15.0));
		event.put(STONE_TURRET.get(), attributes(30.0, 0.0, 3.0));
		event.put(BOUND_SOUL.get(), attributes(20.0, 0.3, 4.0));
	}

	/** Builds the attributes of one entity type. */
	private static AttributeSupplier attributes(final double health, final double speed, final double damage) {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22279_, speed).m_22268_(Attributes.f_22281_, damage).m_22265_();
	}

}
