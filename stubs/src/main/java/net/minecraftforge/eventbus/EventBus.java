package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Stand-in for Forge's EventBus: listeners run in priority order, then in the order they were
 * added; once the event is cancelled, later listeners do not see it.
 */
public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> eventType, Consumer<Event> handler) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        // Takes only a Class and its static methods; Forge's also accepts an instance and
        // registers its non-static ones.
        for (Method method : ((Class<?>) target).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers())) {
                add(new Listener(subscribe.priority(), method.getParameterTypes()[0], event -> invoke(method, event)));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        add(new Listener(EventPriority.NORMAL, eventType, event -> listener.accept(eventType.cast(event))));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            // Skips every listener once the event is cancelled; Forge still calls those that set
            // receiveCanceled.
            if (!event.isCanceled() && listener.eventType().isInstance(event)) listener.handler().accept(event);
        }
        return event.isCanceled();
    }

    private void add(Listener listener) {
        listeners.add(listener);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
