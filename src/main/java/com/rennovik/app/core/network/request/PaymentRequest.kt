/*
 * Holds a project permalink, type, URL, optional creator and follow flag, and converts them to and
 * from a Parcel; writeToParcel and Creator must agree on field order.
 */
package com.rennovik.app.core.network.request

import android.os.Parcel
import android.os.Parcelable
import com.rennovik.app.core.network.models.CreatorElement
import parcel.ParcelIntegers

data class PaymentRequest(
    var projectPermalink: String?,
    var type: Int?,
    var url: String?,
    var creator: CreatorElement?,
    var isFollowed: Boolean
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written in constructor order, so any reordering must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectPermalink)
        // A null type becomes a lone 0, so the reader returns null without reading a value.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntegers.writeInteger(parcel, 1, type)
        }
        parcel.writeString(url)
        // A 0 or 1 flag comes first; only after 1 does the reader decode a CreatorElement.
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFollowed) 1 else 0)
    }

    class Creator : Parcelable.Creator<PaymentRequest> {
        // Nullable fields are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): PaymentRequest {
            // Arguments evaluate left to right, so each read follows the write order exactly.
            return PaymentRequest(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) CreatorElement.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRequest> = Creator()
    }
}
