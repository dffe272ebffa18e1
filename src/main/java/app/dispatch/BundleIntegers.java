/*
 * Reads an int from the bundle under the base-36 text of value; a missing key gives 0.
 */
package app.dispatch;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Util;

public final class BundleIntegers {
    public static Integer getInteger(int value, Bundle bundle) {
        return bundle.getInt(Util.intToStringMaxRadix(value));
    }
}
