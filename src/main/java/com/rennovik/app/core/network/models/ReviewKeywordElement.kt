/*
 * Review keyword model that can be flattened into an Android Parcel and rebuilt by its CREATOR,
 * which must read fields in the order writeToParcel writes them.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class ReviewKeywordElement (
    var emoji: String? = null,

    var keyword: String? = null,

    var id: String? = null,

    var count: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emoji)
        parcel.writeString(keyword)
        parcel.writeString(id)
        // A leading 0 marks a null count; otherwise 1 is written before the value.
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewKeywordElement> {
        override fun createFromParcel(parcel: Parcel): ReviewKeywordElement {
            // Reads emoji, keyword and id in write order, then the flag int decides whether a
            // count follows.
            return ReviewKeywordElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReviewKeywordElement?> {
            return arrayOfNulls(size)
        }
    }
}
