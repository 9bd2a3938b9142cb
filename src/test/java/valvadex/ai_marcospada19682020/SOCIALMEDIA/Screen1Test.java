/*
 * Robolectric tests of the launcher screen, Screen1. launch() looks up the app's launch intent in
 * the package manager, checks that it names Screen1, and builds Screen1 from it. One test reads
 * the labels and checks that every picture loaded. The other clicks each menu entry in turn,
 * checks which screen class it starts, and then builds a Phone and a Utility screen from the
 * intents the menu produced.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.Form;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private static Screen1 launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so this also checks that Screen1 is
        // what Android would open. With no launcher activity it is null and the next line fails.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Screen1.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Screen1.class, launcher).setup().get();
    }

    @Test
    public void launcherStartsScreen1WithItsMenuAndPictures() {
        Screen1 screen = launch();
        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals("PHONE", screen.Button4.Text());
        assertEquals("CONTACTS", screen.Button10.Text());
        assertEquals("KEYBOARD", screen.Button9.Text());
        assertEquals("UTILITY", screen.Button1.Text());
        assertEquals("CALL", screen.CALL.Text());
        assertEquals("BLUETOOTH", screen.Button7.Text());
        assertEquals("CONNECT", screen.Button6.Text());
        assertEquals("DEVICES", screen.Button8.Text());
        // All seven Image views must hold a drawable, which shows that each picture was found and
        // decoded.
        for (View picture : new View[] {screen.Image1.getView(), screen.Image2.getView(), screen.Image3.getView(),
            screen.Image4.getView(), screen.Image5.getView(), screen.Image6.getView(), screen.Image7.getView()}) {
            // A picture that failed to load leaves getDrawable null and fails the test here.
            assertNotNull(((ImageView) picture).getDrawable());
        }
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndThatScreenBuilds() {
        Screen1 screen = launch();
        // Each entry pairs a clickable view with the screen class it should open. Image1 and
        // Image2 are clickable entries as well, leading to Phone and Utility.
        Object[][] entries = {
            {screen.Button4.getView(), Phone.class}, {screen.Button10.getView(), Phone.class},
            {screen.Button9.getView(), Phone.class}, {screen.Button1.getView(), Utility.class},
            {screen.CALL.getView(), Phone.class}, {screen.Button7.getView(), Utility.class},
            {screen.Button6.getView(), Utility.class}, {screen.Button8.getView(), Utility.class},
            {screen.Image1.getView(), Phone.class}, {screen.Image2.getView(), Utility.class}};
        List<Intent> opened = new ArrayList<>();
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            // Reading each intent right after its click keeps the queue in step with the table, so
            // a click that started nothing would fail at getComponent.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // The intents are kept in table order: index 0 is Button4's, which opens Phone, and
            // index 3 is Button1's, which opens Utility.
            opened.add(next);
        }
        // Built after the clicks: a new screen becomes the active form, as on a device.
        Form phone = Robolectric.buildActivity(Phone.class, opened.get(0)).setup().get();
        // Each screen is built from the exact intent the menu started, so whatever that intent
        // carries reaches the new screen as it would on a device.
        Form utility = Robolectric.buildActivity(Utility.class, opened.get(3)).setup().get();
        assertEquals("Phone", phone.getTitle().toString());
        assertEquals("Utility", utility.getTitle().toString());
    }
}
