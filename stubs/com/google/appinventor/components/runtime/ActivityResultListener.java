// Stand-in for App Inventor's com.google.appinventor.components.runtime.ActivityResultListener: a
// component that started an activity for a result and is told of it.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public interface ActivityResultListener {
    void resultReturned(int requestCode, int resultCode, Intent data);
}
