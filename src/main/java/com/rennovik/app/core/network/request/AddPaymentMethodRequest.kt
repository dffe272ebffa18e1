/*
 * Carries bank account, agent and card fields for adding a payment method, and moves them through
 * an Android Parcel. writeToParcel and createFromParcel must agree field by field on order,
 * because each read takes the next value in the stream. Adding or moving a field means changing
 * both methods together.
 */
package com.rennovik.app.core.network.request

import android.os.Parcel
import android.os.Parcelable

/**
 * The default property is nullable, unlike the card request's flag, so it needs a two-int encoding
 * in the parcel.
 */
data class AddPaymentMethodRequest (
    var accountName: String? = null,
    var accountNo: String? = null,
    var bankcode: String? = null,
    var legalEntity: String? = null,
    var registrationNumber: String? = null,
    var phoneNumber: String? = null,
    var agreementAgentId: String? = null,
    var default: Boolean? = false,
    var cardNo: String? = null,
    var cardPw: String? = null,
    var expMonth: String? = null,
    var expYear: String? = null,
    var idNo: String? = null,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(accountNo)
        parcel.writeString(bankcode)
        parcel.writeString(legalEntity)
        parcel.writeString(registrationNumber)
        parcel.writeString(phoneNumber)
        parcel.writeString(agreementAgentId)
        // A presence flag precedes the value so that null survives the round trip
        val value = default
        // Example: null writes [0], true writes [1, 1] and false writes [1, 0].
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
        parcel.writeString(cardNo)
        parcel.writeString(cardPw)
        parcel.writeString(expMonth)
        parcel.writeString(expYear)
        parcel.writeString(idNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddPaymentMethodRequest> {
        override fun createFromParcel(parcel: Parcel): AddPaymentMethodRequest {
            // The default argument reads the presence int first and reads a second int only when
            // that first int is nonzero. So null consumes one int and a set value consumes two,
            // which keeps the card fields that follow aligned.
            return AddPaymentMethodRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size holding only nulls.
         */
        override fun newArray(size: Int): Array<AddPaymentMethodRequest?> {
            return arrayOfNulls(size)
        }
    }
}
