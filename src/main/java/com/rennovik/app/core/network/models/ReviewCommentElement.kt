/*
 * Holds one review comment's text, timestamps, writer details and like state, and moves it across
 * an Android Parcel. writeToParcel and createFromParcel must handle the fields in the same order:
 * eight strings, then the liked value, then the like count.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelBooleans
import parcel.ParcelIntegers

data class ReviewCommentElement (
    var body: String? = null,

    var uuid: String? = null,

    var createdAt: String? = null,

    var editedAt: String? = null,

    var writerFullname: String? = null,

    var writerImageUrl: String? = null,

    var writerPermalink: String? = null,

    var writerId: String? = null,

    var isLiked: Boolean? = null,

    var likeCount: Int? = null
) : Parcelable {

    /**
     * Field order here must match the constructor argument order in createFromParcel, or every
     * later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(uuid)
        parcel.writeString(createdAt)
        parcel.writeString(editedAt)
        parcel.writeString(writerFullname)
        parcel.writeString(writerImageUrl)
        parcel.writeString(writerPermalink)
        parcel.writeString(writerId)
        // Nullable values are written as a presence flag followed by the value
        if (isLiked == null)
            // A zero flag makes the reader return null without reading a value, so nothing more is
            // written.
            parcel.writeInt(0)
        else
            isLiked?.let { ParcelBooleans.writeBoolean(parcel, 1, it) }
        if (likeCount == null)
            parcel.writeInt(0)
        else
            likeCount?.let { ParcelIntegers.writeInteger(parcel, 1, it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, which is the name Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ReviewCommentElement> {
        override fun createFromParcel(parcel: Parcel): ReviewCommentElement {
            // For each nullable number, a flag is read first, and a non-zero flag means one more
            // int follows. For isLiked, flag 1 then 0 gives false.
            return ReviewCommentElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ReviewCommentElement?> {
            return arrayOfNulls(size)
        }
    }
}
