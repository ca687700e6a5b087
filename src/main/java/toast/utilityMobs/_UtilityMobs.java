package toast.utilityMobs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import toast.utilityMobs.setup.ModEntities;

/**
 * The mod's start: registers its entity types and their attributes on the mod bus.
 */
@Mod(_UtilityMobs.MODID)
public class _UtilityMobs {

	/** The mod id. */
	public static final String MODID = "utilitymobs";

	/** Registers the entity types and the attribute listener on the mod bus. */
	public _UtilityMobs() {
		final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ModEntities.ENTITIES.register(bus);
		bus.addListener(ModEntities::registerAttributes);
	}

	/** Prints the message to the console. */
	public static void console(final String message) {
		System.out.println(message);
	}

}
