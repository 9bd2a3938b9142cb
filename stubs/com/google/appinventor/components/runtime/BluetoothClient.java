// Stand-in for App Inventor's com.google.appinventor.components.runtime.BluetoothClient: lists the
// paired devices and connects to one over Bluetooth's serial port profile (SPP). The adapter,
// devices and sockets are the device's.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient extends AndroidNonvisibleComponent {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container) {
        super(container.$form());
    }

    /** "address name" of each paired device. */
    public List<String> AddressesAndNames() {
        List<String> devices = new ArrayList<>();
        for (BluetoothDevice device : adapter().getBondedDevices()) {
            devices.add(device.getAddress() + " " + device.getName());
        }
        return devices;
    }

    /** Connects to the device whose address starts the text (up to a space); true once connected. */
    public boolean Connect(String address) {
        // Failure here only returns false. App Inventor's BluetoothClient also checks that
        // Bluetooth is on and that the address is valid, and it reports each failure through the
        // form's ErrorOccurred event.
        int space = address.indexOf(' ');
        BluetoothDevice device = adapter().getRemoteDevice(space < 0 ? address : address.substring(0, space));
        try {
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            return true;
        } catch (IOException e) {
            Disconnect();
            return false;
        }
    }

    public boolean IsConnected() {
        return socket != null && socket.isConnected();
    }

    public void Disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // The connection is gone either way.
            }
            socket = null;
        }
    }

    private BluetoothAdapter adapter() {
        return ((BluetoothManager) form.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }
}
