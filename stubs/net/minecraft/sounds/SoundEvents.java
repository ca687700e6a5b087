// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11912_ = new SoundEvent("entity.generic.eat"), f_12009_ = new SoundEvent("entity.iron_golem.repair");
}
