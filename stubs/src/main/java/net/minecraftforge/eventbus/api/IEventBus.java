package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/** Stand-in for Forge's IEventBus. */
public interface IEventBus {
    /** Registers the static @SubscribeEvent methods of a class. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Returns whether the event ended cancelled. */
    boolean post(Event event);
}
