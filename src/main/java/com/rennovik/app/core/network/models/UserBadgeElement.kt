/*
 * Carries a badge's image URL, checked state, id and title, and makes it Parcelable by hand:
 * writeToParcel writes the fields in a fixed order and the nested Creator reads them back in that
 * same order, since the parcel stores no field names.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class UserBadgeElement(
        var imageUrl: String? = null,
        var isChecked: Boolean? = null,
       var uuid: String? = null,
       var title: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        val isChecked = this.isChecked
        if (isChecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked) 1 else 0)
        }
        parcel.writeString(uuid)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserBadgeElement> {

        /**
         * Argument order must match writeToParcel; the flag int is read first, so 1 then 0 yields
         * false and a lone 0 yields null.
         */
        override fun createFromParcel(parcel: Parcel): UserBadgeElement {
            return UserBadgeElement(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString());
        }

        override fun newArray(size: Int): Array<UserBadgeElement?> {
            return arrayOfNulls(size);
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserBadgeElement> = Creator()
    }
}
