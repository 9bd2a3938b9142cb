// Stand-in for App Inventor's com.google.appinventor.components.runtime.EventDispatcher: which
// component names each form handles which events for, and the delivery of a component's event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    /** Per form: event name to the component names registered for it. */
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName) {
        REGISTRY.computeIfAbsent(delegate, form -> new HashMap<>())
                .computeIfAbsent(eventName, event -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName) {
        Set<String> names = registeredNames(delegate, eventName);
        if (names != null) {
            names.remove(componentName);
        }
    }

    /**
     * Offers the event to the form under each name registered for it, then to the form's generic
     * handler. True if a handler ran to its end.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // This stub does not first ask the form whether it can dispatch the event
        // (canDispatchEvent). App Inventor's dispatcher does, and drops events that the form
        // refuses.
        HandlesEventDispatching delegate = component.getDispatchDelegate();
        Set<String> names = registeredNames(delegate, eventName);
        boolean handled = false;
        if (names != null) {
            for (String componentName : new ArrayList<>(names)) {
                handled |= delegate.dispatchEvent(component, componentName, eventName, args);
            }
        }
        delegate.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    private static Set<String> registeredNames(HandlesEventDispatching delegate, String eventName) {
        Map<String, Set<String>> events = REGISTRY.get(delegate);
        return events == null ? null : events.get(eventName);
    }
}
