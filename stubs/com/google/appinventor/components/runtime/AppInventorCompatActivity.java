// Stand-in for App Inventor's com.google.appinventor.components.runtime.AppInventorCompatActivity:
// the activity under every screen, which takes the screen's theme.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /** The screens call this with true for the Classic theme before their onCreate. */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (classicMode) {
            // Classic: the plain light theme, whose title bar shows the screen's Title.
            setTheme(android.R.style.Theme_Light);
        }
        super.onCreate(savedInstanceState);
    }
}
