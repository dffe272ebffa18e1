/*
 * Writes an id, then 1 for true or 0 for false, to a Parcel.
 */
package parcel;

import android.os.Parcel;

public final class ParcelBooleans {

    public static void writeBoolean(Parcel out, int id, Boolean value) {
        out.writeInt(id);
        out.writeInt(value ? 1 : 0);
    }
}
