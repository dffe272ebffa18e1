/*
 * Wraps one Bluetooth device in an object whose only field, set once in the constructor, is that
 * device.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceHolder {
    public final BluetoothDevice device;

    public BluetoothDeviceHolder(BluetoothDevice bluetoothDevice, DeviceMarker deviceMarker) {
        this.device = bluetoothDevice;
    }
}
