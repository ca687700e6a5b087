// Stand-in for Forge 47.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) { listeners.add((Consumer<Event>) listener); }
	public void unregister(Object listener) { listeners.remove(listener); }
	public boolean post(Event event) {
		for (Consumer<Event> l : new ArrayList<>(listeners)) {
			try {
				l.accept(event);
			} catch (ClassCastException e) { // a listener for another event type fails its cast
				if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
			}
		}
		// Always false, while Forge returns whether the event was cancelled.
		return false;
	}
}
