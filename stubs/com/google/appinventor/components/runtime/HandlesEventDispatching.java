// Stand-in for App Inventor's com.google.appinventor.components.runtime.HandlesEventDispatching:
// what EventDispatcher hands a component's events to (a form).
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's eventName if componentName names component; true if it ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the form's handler for eventName from any component of component's kind, if it has one. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
