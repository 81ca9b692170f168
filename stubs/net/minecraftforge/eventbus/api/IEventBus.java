// Stand-in for Forge's IEventBus: a bus of net.neoforged:bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.function.Consumer;

import net.neoforged.bus.api.*;

public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }
    public <T extends Event> T post(T event) { return bus.post(event); }

    // A class registers its static methods, an object its instance methods.
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            bus.addListener(EventPriority.NORMAL, false, (Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (ReflectiveOperationException e) {
                    // A listener's own exception also arrives wrapped here as the cause, while
                    // Forge's bus rethrows it as it is.
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
