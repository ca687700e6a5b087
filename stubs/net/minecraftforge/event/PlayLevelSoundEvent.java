// Stand-in for Forge 47.
package net.minecraftforge.event;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Holds only the sound, unlike Forge's event.
 */
public class PlayLevelSoundEvent extends Event {
	private final Holder<SoundEvent> sound;
	public PlayLevelSoundEvent(Holder<SoundEvent> sound) { this.sound = sound; }
	public Holder<SoundEvent> getSound() { return sound; }

	public static class AtPosition extends PlayLevelSoundEvent {
		public AtPosition(Holder<SoundEvent> sound) { super(sound); }
	}
}
