// Stand-in for the host (Forge 36): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {

	/** Subscribes each public @SubscribeEvent method of the object. */
	void register(Object target);

	void post(Event event);
}
