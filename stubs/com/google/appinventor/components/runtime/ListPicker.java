// Stand-in for App Inventor's com.google.appinventor.components.runtime.ListPicker: a button that
// fires BeforePicking, then offers its Elements to choose from; a choice becomes its Selection and
// fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.ArrayList;
import java.util.List;

public class ListPicker extends ButtonBase {
    private List<?> elements = new ArrayList<>();
    private String selection = "";

    public ListPicker(ComponentContainer container) {
        super(container);
    }

    @Override
    protected void click() {
        EventDispatcher.dispatchEvent(this, "BeforePicking");
        String[] items = new String[elements.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(elements.get(i));
        }
        // This stub offers the choices in an AlertDialog, whereas App Inventor's ListPicker opens
        // its own list activity for them.
        new AlertDialog.Builder(container.$form()).setItems(items, (dialog, which) -> {
            selection = items[which];
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }

    public void Elements(List<?> elements) {
        this.elements = elements;
    }

    public void Selection(String selection) {
        this.selection = selection;
    }

    public String Selection() {
        return selection;
    }
}
