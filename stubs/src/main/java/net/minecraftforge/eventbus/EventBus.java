// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Delivers each event to the listeners of its type; a registry event only to those of its type argument. */
public class EventBus implements IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> owner = isClass ? (Class<?>) target : target.getClass();
		for (Method method : owner.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				// Reads only the first parameter, where Forge refuses subscriber methods without
				// exactly one event parameter.
				Type parameter = method.getGenericParameterTypes()[0];
				Class<?> generic = parameter instanceof ParameterizedType ? TypeResolver.resolveRawClass(((ParameterizedType) parameter).getActualTypeArguments()[0], owner) : null;
				listen(method.getParameterTypes()[0], generic, event -> invoke(method, isClass ? null : target, event));
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		listen(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, event -> consumer.accept((T) event));
	}

	@Override
	public boolean post(Event event) {
		// Every listener gets the event even after one cancels it, where Forge skips listeners not
		// marked to receive cancelled events and orders them by priority.
		for (Consumer<Event> listener : new ArrayList<>(listeners)) {
			listener.accept(event);
		}
		return event.isCanceled();
	}

	private void listen(Class<?> type, Class<?> generic, Consumer<Event> action) {
		listeners.add(event -> {
			if (type.isInstance(event) && (generic == null || generic == ((RegistryEvent<?>) event).getGenericType())) {
				action.accept(event);
			}
		});
	}

	private static void invoke(Method method, Object target, Event event) {
		try {
			method.invoke(target, event);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
