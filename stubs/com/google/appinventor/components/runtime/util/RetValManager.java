// Stand-in for App Inventor's com.google.appinventor.components.runtime.util.RetValManager, the
// Companion's channel back to the blocks editor; with no editor here, it logs what it is sent.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
