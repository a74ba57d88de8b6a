// Stand-in for Forge's class.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> {
            if (type.isInstance(event)) listener.accept((T) event);
        });
    }

    /**
     * Forge's post takes an Event and returns whether it was cancelled.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
