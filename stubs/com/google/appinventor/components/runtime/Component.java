// Stand-in for App Inventor's com.google.appinventor.components.runtime.Component (no registry
// serves the App Inventor runtime): a part of a screen, whose events go to its form.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
