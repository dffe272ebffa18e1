/*
 * Writes an id, then the unboxed Integer value, to a Parcel; a null value throws
 * NullPointerException.
 */
package parcel;

import android.os.Parcel;

public final class ParcelIntegers {

    public static void writeInteger(Parcel parcel, int id, Integer value) {
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

}
