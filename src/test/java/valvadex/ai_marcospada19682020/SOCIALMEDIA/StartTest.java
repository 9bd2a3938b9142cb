/*
 * Launches the app's start screen and prints what it shows. It reads the launch intent's class
 * name, loads that class, and builds it through its full lifecycle with the same intent. It then
 * prints the title and walks the window's view tree depth first, printing the class and text of
 * each visible TextView; buttons and text boxes are TextViews too.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start (mvn test -Pstart): starts the launcher's screen as Android would and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, so the
        // test fails rather than building something else.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view ends the walk there, so a hidden group's children are never
        // printed, even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
