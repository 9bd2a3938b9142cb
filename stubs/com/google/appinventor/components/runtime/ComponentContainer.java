// Stand-in for App Inventor's com.google.appinventor.components.runtime.ComponentContainer: what a
// component is made in, a form or an arrangement.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
