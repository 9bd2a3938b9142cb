/*
 * Robolectric tests of the Phone screen. Each test builds the activity through its lifecycle and,
 * when asked, grants CALL_PHONE first. It then sets text, clicks component views as a user would,
 * and reads the result from the activity's shadow (started intents) or from the latest toast.
 * Started intents are queued, and every getNextStartedActivity call takes one off the front, so
 * the order of clicks and reads matters. The nested Contacts provider answers contact queries for
 * the picker test, and the @After method resets a static runtime flag that only the live-build
 * test sets.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {
    /** The device's contacts: one contact, Ada, at 555-0123. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor is built with exactly the columns the caller asks for and holds one row.
            // The uri, selection and order are ignored, so any contact id, such as the 7 the
            // picker test sends back, finds the same row.
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // The phone-number column gets 555-0123 and every other requested column gets Ada,
                // whatever it is. That is why the picker test can expect Ada as the name and
                // 555-0123 as the number.
                row[i] = columns[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? "555-0123" : "Ada";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used here; type lookups, inserts, deletes and updates report nothing
            // found and nothing changed.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void leaveTheRepl() {
        // The flag is a static field, so it outlives the test that set it; putting FALSE back
        // after every test keeps the live-build mode from leaking into tests run later in the same
        // runtime.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    private static Phone phone(boolean mayCall) {
        // setup() takes the activity through create, start and resume, so every component exists
        // and is laid out before the caller touches it.
        Phone phone = Robolectric.buildActivity(Phone.class).setup().get();
        if (mayCall) {
            // Without this grant the call path ends in the permission-denied branch, which the
            // no-permission test relies on.
            shadowOf(phone.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        return phone;
    }

    private static void assertDialled(Activity screen, String number) {
        // This removes the intent from the queue. If nothing was started, call is null and the
        // next line fails the test.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    @Test
    public void phoneBuildsItsComponents() {
        Phone phone = phone(false);
        assertEquals("Phone", phone.getTitle().toString());
        assertEquals("Hint for TextBox1", ((EditText) phone.TextBox1.getView()).getHint().toString());
        assertEquals(" insert the number and push call", phone.TextBox1.Text());
        assertEquals("memry for remeber", phone.TextBox2.Text());
        // A full-width size gives the display width in pixels here, for example 1080 on a
        // 1080-pixel-wide screen, whereas MATCH_PARENT would leave the layout width at -1.
        assertEquals(phone.getResources().getDisplayMetrics().widthPixels,
                phone.TextBox2.getView().getLayoutParams().width);
        assertEquals("menu", phone.Button1.Text());
        assertEquals("CALL PHONE", phone.CALLINGPHONE.Text());
        assertEquals("Keyboard Phone", phone.Button2.Text());
        assertEquals("Menu", phone.Button3.Text());
        assertEquals("VIEW CONTACT AND CALL ", phone.PhoneNumberPicker1.Text());
        assertEquals(0xFFFFC800, ((ColorDrawable) phone.VerticalArrangement1.getView().getBackground()).getColor());
    }

    @Test
    public void callPhoneDialsTheTypedNumber() {
        Phone phone = phone(true);
        phone.TextBox1.Text("555-0101");
        // performClick goes through the view's click listener, just as a tap would, so the
        // component's Click handler runs synchronously.
        phone.CALLINGPHONE.getView().performClick();
        assertDialled(phone, "555-0101");
    }

    @Test
    public void callPhoneWithoutThePermissionReachesPermissionDeniedAndDialsNothing() {
        Phone phone = phone(false);
        phone.TextBox1.Text("555-0101");
        phone.CALLINGPHONE.getView().performClick();
        // A refused call starts no activity; the refusal is shown as a toast whose text names
        // android.permission.CALL_PHONE.
        assertNull(shadowOf(phone).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.CALL_PHONE));
    }

    @Test
    public void keyboardPhoneRedialsTheLastNumberSet() {
        Phone phone = phone(true);
        phone.TextBox1.Text("555-0101");
        phone.CALLINGPHONE.getView().performClick();
        // The first call's intent is discarded here so that assertDialled reads the intent started
        // by Button2, not this one.
        shadowOf(phone).getNextStartedActivity();
        phone.TextBox1.Text("555-0199");
        // TextBox1 now holds 555-0199, yet the expected number is 555-0101, the one used by the
        // earlier CALL PHONE click. So Button2 redials the stored number rather than reading the
        // box.
        phone.Button2.getView().performClick();
        assertDialled(phone, "555-0101");
    }

    @Test
    public void pickingAContactShowsItsNameAndNumberAndDialsIt() {
        // The provider is registered under the contacts authority before the screen is built and
        // the pick result arrives, so the picker's lookup of the returned uri reaches Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Phone phone = phone(true);
        phone.PhoneNumberPicker1.getView().performClick();
        Intent pick = shadowOf(phone).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        // receiveResult hands the activity RESULT_OK with a contact uri for the same request the
        // picker started, as the contacts app would after a choice.
        shadowOf(phone).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7")));
        // After the pick, Button1 shows the contact's name, TextBox1 the number, and the number is
        // dialled at once.
        assertEquals("Ada", phone.Button1.Text());
        assertEquals("555-0123", phone.TextBox1.Text());
        assertDialled(phone, "555-0123");
    }

    @Test
    public void bothMenuButtonsOpenScreen1() {
        Phone phone = phone(false);
        phone.Button1.getView().performClick();
        // Each click queues exactly one started activity, so the two reads match Button1 and
        // Button3 in turn.
        assertEquals(Screen1.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        phone.Button3.getView().performClick();
        assertEquals(Screen1.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liveBuildCreatesEachComponentAtOnceWithItsProperties() {
        // buildActivity only constructs Phone; onCreate has not run yet, so the two runtime fields
        // can still be set before the screen is built.
        ActivityController<Phone> controller = Robolectric.buildActivity(Phone.class);
        runtime.$Stthis$Mnform$St = controller.get();
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        // setup() runs onCreate with this instance as runtime's form and the flag TRUE; the @After
        // method later puts the flag back.
        Phone phone = controller.setup().get();
        // Nothing was queued for $define: each component was made while run went through the screen.
        assertSame(LList.Empty, phone.components$Mnto$Mncreate);
        assertEquals("Phone", phone.getTitle().toString());
        assertEquals(" insert the number and push call", phone.TextBox1.Text());
        assertEquals("Menu", phone.Button3.Text());
        // A non-null PhoneCallStart shows that non-visible components are created in this mode
        // too, not only the visible ones.
        assertNotNull(phone.PhoneCallStart);
        phone.Button3.getView().performClick();
        // The click still reaches Screen1, so event handlers are registered in this build mode as
        // well.
        assertEquals(Screen1.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
    }
}
