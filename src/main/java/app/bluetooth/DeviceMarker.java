/*
 * An empty class with no members, taken as the second constructor argument of
 * BluetoothDeviceHolder.
 */
package app.bluetooth;

public class DeviceMarker {

}
