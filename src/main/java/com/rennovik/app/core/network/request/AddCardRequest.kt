/*
 * Carries the fields of a card to add and moves them through an Android Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order, because Parcel reads are
 * positional.
 */
package com.rennovik.app.core.network.request

import android.os.Parcel
import android.os.Parcelable

data class AddCardRequest (
    var cardNo: String? = null,
    var cardPw: String? = null,
    var default: Boolean = false,
    var expMonth: String? = null,
    var expYear: String? = null,
    var idNo: String? = null,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNo)
        parcel.writeString(cardPw)
        // The flag travels as an int, with true written as 1 and false as 0.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(expMonth)
        parcel.writeString(expYear)
        parcel.writeString(idNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCardRequest> {
        override fun createFromParcel(parcel: Parcel): AddCardRequest {
            // Reads follow the constructor parameter order, which matches the write order, and any
            // nonzero int reads back as true.
            return AddCardRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
