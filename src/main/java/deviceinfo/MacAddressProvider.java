/*
 * Reads the hardware address of the interface named wlan0 through NetworkInterface and turns it
 * into a decimal number string, using a lookup table held by ProjectAdapterBase. Returns null when
 * no such interface is found, enumeration throws SocketException, or the interface reports no
 * address.
 */
package deviceinfo;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

public class MacAddressProvider implements InfoProvider {
    @Override
    public Object get(Context context) throws Exception {
        String result;
        byte[] mac = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface nif : Collections.list(networkInterfaces)) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        mac = nif.getHardwareAddress();
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (mac == null) result = null;
        else {
            StringBuilder str = new StringBuilder();
            // Each byte becomes two uppercase hex digits plus a colon. %X prints a negative byte
            // as unsigned, so -1 becomes FF.
            for (byte b : mac) str.append(String.format("%02X:", b));
            // Drops the trailing colon. A six-byte address then has 12 hex digits once the colons
            // are removed.
            if (str.length() > 0) str.deleteCharAt(str.length() - 1);
            result = str.toString();
        }
        if (result == null) return null;
        // Derives a numeric value from the Wi-Fi MAC address: the last three hex digits select a
        // table entry whose hex groups are combined with the value of the first nine digits.
        char[] hexDigits = result.replace(":", "").toCharArray();
        // Assumes exactly 12 digits: the first nine form a value of up to 0xFFFFFFFFF, and the
        // last three form an index from 0 to 4095. For example, trailing digits 00A give index 10.
        char[] leadingDigits = Arrays.copyOf(hexDigits, 9);
        char[] trailingDigits = Arrays.copyOfRange(hexDigits, 9, 12);
        long leadingValue = Long.parseLong(new String(leadingDigits), 16);
        long tableIndex = Long.parseLong(new String(trailingDigits), 16);
        char[] entry = ProjectAdapterBase.TABLE[(int) tableIndex].toCharArray();
        // Groups are read at offsets 0-7, 9-12, 14-17 and 19-22, skipping the characters at 8, 13
        // and 18.
        char[] firstGroup = Arrays.copyOf(entry, 8);
        char[] secondGroup = Arrays.copyOfRange(entry, 9, 13);
        char[] thirdGroup = Arrays.copyOfRange(entry, 14, 18);
        char[] fourthGroup = Arrays.copyOfRange(entry, 19, 23);
        return String.valueOf(Long.parseLong(new String(firstGroup), 16) *
                Long.parseLong(new String(secondGroup), 16)
                + Long.parseLong(new String(thirdGroup), 16)
                + Long.parseLong(new String(fourthGroup), 16) + leadingValue);
    }
}
