// Stand-in for App Inventor's com.google.appinventor.components.runtime.ButtonBase: a button's
// looks, and its click.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public abstract class ButtonBase extends AndroidViewComponent implements View.OnClickListener {
    protected final android.widget.Button view;
    private int backgroundColor = Color.LTGRAY;
    private int shape;
    private String image;

    protected ButtonBase(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(container.$form());
        view.setOnClickListener(this);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Only plain clicks reach the component in this stub. App Inventor's ButtonBase also raises
     * LongClick, GotFocus, LostFocus, TouchDown and TouchUp, none of which this stub fires.
     */
    @Override
    public void onClick(View clicked) {
        click();
    }

    /** What the button does when it is clicked. */
    protected abstract void click();

    public void Text(String text) {
        view.setText(text);
    }

    public String Text() {
        return view.getText().toString();
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        updateBackground();
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void FontBold(boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
    public void Shape(int shape) {
        this.shape = shape;
        updateBackground();
    }

    /** A picture from the app's assets, shown in place of the background colour. */
    public void Image(String image) {
        this.image = image;
        updateBackground();
    }

    private void updateBackground() {
        if (image != null) {
            view.setBackground(assetDrawable(image));
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (shape == 1) {
            background.setCornerRadius(10 * view.getResources().getDisplayMetrics().density);
        }
        view.setBackground(background);
    }
}
