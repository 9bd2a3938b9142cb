/*
 * Robolectric tests of the Utility screen's Bluetooth flow. Before each test, two named devices
 * are paired on the shadow adapter and then Utility is built. connectToTheSpeaker clicks CONNECT,
 * checks the offered devices, picks the first and drains the main looper. The tests then check the
 * client's connection, the picker's Selection, the last text spoken and which of CONNECT and
 * DISCONNECT is visible. UnreachableDevice takes effect only in the test that lists it in @Config,
 * where it makes every connection attempt fail.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    /** A paired device that is out of reach: connecting its sockets fails. */
    @Implements(BluetoothDevice.class)
    public static class UnreachableDevice extends ShadowBluetoothDevice {
        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // The socket still comes from Robolectric's own device shadow; only what happens to it
            // afterwards differs.
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            // Robolectric's socket throws this exception when connect finds it closed.
            socket.close();
            Shadow.<ShadowBluetoothSocket>extract(socket).setConnectException(new IOException("out of reach"));
            // When BluetoothClient.Connect calls connect on this socket, it gets an IOException.
            // It then runs Disconnect and returns false, so IsConnected stays false.
            return socket;
        }
    }

    private Utility utility;

    @Before
    public void pairTwoDevices() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // getRemoteDevice makes a device object for each address; the pairing below is what makes
        // them appear among the bonded devices.
        BluetoothDevice speaker = adapter.getRemoteDevice("00:11:22:33:44:55");
        BluetoothDevice robot = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(speaker).setName("Speaker");
        shadowOf(robot).setName("Robot");
        // The LinkedHashSet keeps the speaker before the robot, which fixes the order of the
        // chooser's items and makes index 0 the speaker.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(speaker, robot)));
        // Utility is built only after the pairing is in place.
        utility = Robolectric.buildActivity(Utility.class).setup().get();
    }

    /** Clicks CONNECT, checks the devices offered, and picks the first. */
    private void connectToTheSpeaker() {
        utility.ListPicker1.getView().performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Each item has the form AddressesAndNames builds, "address name". Connect cuts the text
        // at the first space: in the first item that space is at index 17, leaving
        // 00:11:22:33:44:55.
        assertArrayEquals(new CharSequence[] {"00:11:22:33:44:55 Speaker", "66:77:88:99:AA:BB Robot"},
                shadowOf(chooser).getItems());
        shadowOf(chooser).clickOnItem(0);
        // Running the posted main-looper work lets everything triggered by the pick finish before
        // the caller's assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastSpoken() {
        // This reads the shadow of the most recently created TextToSpeech instance; if none was
        // created, shadowOf has nothing to wrap and the call fails.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void utilityBuildsWithConnectShownAndDisconnectHidden() {
        assertEquals("Utility", utility.getTitle().toString());
        assertEquals("CONNECT", utility.ListPicker1.Text());
        assertTrue(utility.ListPicker1.Visible());
        assertEquals("DISCONNECT", utility.Button1.Text());
        assertFalse(utility.Button1.Visible());
        assertEquals("menu", utility.Button2.Text());
    }

    @Test
    public void connectingToAPairedDeviceSpeaksAndSwapsTheButtons() {
        connectToTheSpeaker();
        assertTrue(utility.BluetoothClient1.IsConnected());
        // Selection holds the outcome of the connection attempt as text, "true" here and "false"
        // in the unreachable-device test.
        assertEquals("true", utility.ListPicker1.Selection());
        assertEquals("CONNECT", lastSpoken());
        assertFalse(utility.ListPicker1.Visible());
        // On success the buttons swap: CONNECT is hidden and DISCONNECT is shown.
        assertTrue(utility.Button1.Visible());
    }

    @Test
    @Config(shadows = UnreachableDevice.class)
    public void aDeviceThatCannotConnectLeavesConnectShown() {
        connectToTheSpeaker();
        assertFalse(utility.BluetoothClient1.IsConnected());
        // A failed connect leaves both buttons as they were built.
        assertEquals("false", utility.ListPicker1.Selection());
        assertTrue(utility.ListPicker1.Visible());
        assertFalse(utility.Button1.Visible());
    }

    @Test
    public void disconnectClosesTheConnectionSpeaksAndSwapsBack() {
        connectToTheSpeaker();
        utility.Button1.getView().performClick();
        // Disconnect closes the socket and clears the field, so IsConnected is false without
        // asking the socket.
        assertFalse(utility.BluetoothClient1.IsConnected());
        assertEquals("DISCONNECTED", lastSpoken());
        assertTrue(utility.ListPicker1.Visible());
        assertFalse(utility.Button1.Visible());
    }

    @Test
    public void menuOpensScreen1() {
        utility.Button2.getView().performClick();
        // Button2, labelled menu, starts Screen1.
        assertEquals(Screen1.class.getName(), shadowOf(utility).getNextStartedActivity().getComponent().getClassName());
    }
}
