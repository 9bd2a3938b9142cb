// Stand-in for App Inventor's com.google.appinventor.components.runtime.Image: a picture from the
// app's assets, whose click fires its Click event.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ImageView;

public class Image extends AndroidViewComponent implements View.OnClickListener {
    private final ImageView view;

    public Image(ComponentContainer container) {
        super(container);
        view = new ImageView(container.$form());
        view.setOnClickListener(this);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View clicked) {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public void Picture(String picture) {
        view.setImageDrawable(assetDrawable(picture));
    }
}
