// Stand-in for App Inventor's com.google.appinventor.components.runtime.AndroidViewComponent: a
// component shown as an Android view in its container.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean Visible() {
        return getView().getVisibility() == View.VISIBLE;
    }

    public void Width(int width) {
        getView().getLayoutParams().width = size(width, true);
        getView().requestLayout();
    }

    public void Height(int height) {
        getView().getLayoutParams().height = size(height, false);
        getView().requestLayout();
    }

    /** -1 automatic, -2 fill parent, -1000 - p is p percent of the screen, above 0 that many pixels. */
    private int size(int value, boolean across) {
        DisplayMetrics metrics = getView().getResources().getDisplayMetrics();
        if (value == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (value == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (value <= -1000) {
            return (-1000 - value) * (across ? metrics.widthPixels : metrics.heightPixels) / 100;
        }
        return Math.round(value * metrics.density);
    }

    /** The picture of that name among the app's assets. */
    protected Drawable assetDrawable(String name) {
        Form form = container.$form();
        try (InputStream in = form.getAssets().open(name)) {
            return new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new YailRuntimeError("Unable to load the picture " + name, "Invalid picture");
        }
    }
}
