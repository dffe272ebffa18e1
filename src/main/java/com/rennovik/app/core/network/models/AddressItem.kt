/*
 * Holds one address as a mutable record that Android can pass through a Parcel. writeToParcel and
 * the Parcel constructor must agree on field order. Each nullable Boolean is written as a presence
 * flag, followed by a 1 or 0 value only when the Boolean is present.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class AddressItem(
    var zipcode: String? = null,
    var isDefault: Boolean? = null,
    var oldZipcode: String? = null,
    var streetAddress: String? = null,
    var areaCodeAddress: String? = null,
    var recipientPhoneNo: String? = null,
    var detailAddress: String? = null,
    var recipientName: String? = null,
    var id: String? = null,
    var commonAddress: String? = null,
    var agreeCollectAddress: Boolean? = null
) : Parcelable {
    /**
     * Each nullable Boolean reads a flag first: a flag of 0 gives null, and otherwise the next int
     * gives true when it is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zipcode)
        // A false isDefault writes 1 then 0, a true one writes 1 then 1, and a null one writes
        // only 0.
        out.writeInt(isDefault.let { if (it == null) 0 else 1 })
        isDefault?.let { out.writeInt(if (it) 1 else 0) }
        out.writeString(oldZipcode)
        out.writeString(streetAddress)
        out.writeString(areaCodeAddress)
        out.writeString(recipientPhoneNo)
        out.writeString(detailAddress)
        out.writeString(recipientName)
        out.writeString(id)
        out.writeString(commonAddress)
        out.writeInt(agreeCollectAddress.let { if (it == null) 0 else 1 })
        agreeCollectAddress?.let { out.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild an AddressItem.
     */
    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            return AddressItem(parcel)
        }

        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }
    }
}
