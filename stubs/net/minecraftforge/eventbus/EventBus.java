// Stand-in for Forge 47's net.minecraftforge.eventbus.EventBus (a plain single-threaded bus).
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object instance, Method method, Class<?> eventType, Type genericType) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isStatic = target instanceof Class;
		Class<?> type = isStatic ? (Class<?>) target : target.getClass();
		for (Method m : type.getDeclaredMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isStatic)
				continue;
			Type generic = null;
			if (m.getGenericParameterTypes()[0] instanceof ParameterizedType p && p.getActualTypeArguments()[0] instanceof Class<?> arg)
				generic = arg;
			m.setAccessible(true);
			listeners.add(new Listener(isStatic ? null : target, m, m.getParameterTypes()[0], generic));
		}
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order with no priorities, and the rest are skipped once
		// the event is cancelled, while Forge's bus orders them by priority and still calls
		// receiveCanceled listeners.
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericType != null && !(event instanceof GenericEvent<?> g && l.genericType.equals(g.getGenericType())))
				continue;
			if (event.isCanceled())
				continue;
			try {
				l.method.invoke(l.instance, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}

	/** Stand-in only: forgets every listener (the host calls it when it stops). */
	public void clear() {
		listeners.clear();
	}
}
