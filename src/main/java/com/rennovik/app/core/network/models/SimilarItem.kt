/*
 * Carries a screen section label and an optional list of ProjectContentsElement across Android
 * Parcels. writeToParcel writes the string, then a presence flag, then the size and each element
 * in order. CREATOR.createFromParcel reads them back in that same order, so any change to one side
 * must be mirrored on the other.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class SimilarItem(
    var screenSection: String?,
    var similarList: ArrayList<ProjectContentsElement>?
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenSection)
        // A leading 0/1 flag marks whether the list is present, followed by its size and elements
        if (similarList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(similarList!!.size)
            for (listelement in similarList!!) {
                // Each element writes itself inline with the same flags, so its own reader must
                // consume exactly what it wrote or the next element is read from the wrong
                // position.
                listelement.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimilarItem> {
        override fun createFromParcel(parcel: Parcel): SimilarItem {
            val screenSection = parcel.readString()
            val similarList: ArrayList<ProjectContentsElement>?
            if (parcel.readInt() == 0) {
                similarList = null
            } else {
                val size = parcel.readInt()
                similarList = ArrayList(size)
                repeat(size) {
                    similarList.add(ProjectContentsElement.CREATOR.createFromParcel(parcel))
                }
            }
            return SimilarItem(screenSection, similarList)
        }

        override fun newArray(size: Int): Array<SimilarItem?> {
            return arrayOfNulls(size)
        }
    }
}
