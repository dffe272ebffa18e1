/*
 * Parcelable snapshot of a collection's title, description, cover image and id, for passing
 * between Android components. The secondary constructor copies these from a CollectionElement and
 * yields nulls when it is null.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class CollectionShareElement(
        val title: String?,
        val description: String?,
        val coverImage: String?,
        val collectionId: String?
) : Parcelable {
    /**
     * coverImage takes coverImageUrl, not bigCoverImageUrl or mobileDetailImageUrl.
     */
    constructor(element: CollectionElement?, collectionId: String?) : this(element?.title, element?.description, element?.coverImageUrl, collectionId)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(coverImage)
        parcel.writeString(collectionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionShareElement> = object : Parcelable.Creator<CollectionShareElement> {
            override fun createFromParcel(parcel: Parcel): CollectionShareElement {
                // Reads the strings in the exact order writeToParcel wrote them; any change in
                // order would swap fields.
                return CollectionShareElement(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<CollectionShareElement?> {
                // Entries start as null until the framework fills them.
                return arrayOfNulls(size)
            }
        }
    }
}
