package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the @SubscribeEvent methods: the static ones of a class, else the object's own. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Returns whether the event was cancelled. */
    boolean post(Event event);
}
