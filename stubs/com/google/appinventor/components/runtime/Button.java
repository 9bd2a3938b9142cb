// Stand-in for App Inventor's com.google.appinventor.components.runtime.Button: a button whose
// click fires its Click event.
package com.google.appinventor.components.runtime;

public class Button extends ButtonBase {
    public Button(ComponentContainer container) {
        super(container);
    }

    @Override
    protected void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
