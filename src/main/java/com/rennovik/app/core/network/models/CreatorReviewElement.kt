/*
 * Holds a review count and a keyword list, and parcels them inline inside a CreatorElement record.
 * The count is written as a presence flag followed by its value. The list is written as a presence
 * flag, then its size, then each keyword's own record. createFromParcel reads the values back in
 * the same order.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class CreatorReviewElement(
        var totalReviewCount: Int? = null,
        var keywords: ArrayList<ReviewKeywordElement>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val totalReviewCount = this.totalReviewCount
        if (totalReviewCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalReviewCount)
        }
        if (keywords == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size precedes the elements so the reader knows how many to read. Two keywords
            // write 1, 2 and then two records. An empty list writes 1, 0 and reads back as an
            // empty list, not null.
            out.writeInt(keywords!!.size)
            for (i in keywords!!) {
                i.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatorReviewElement?> {
            override fun createFromParcel(parcel: Parcel): CreatorReviewElement {
                val totalReviewCount = if (parcel.readInt() == 0) null else parcel.readInt()
                var keywords: ArrayList<ReviewKeywordElement>?
                if (parcel.readInt() == 0) {
                    keywords = null
                } else {
                    val keywordsSize: Int = parcel.readInt()
                    // The list is pre-sized to the stored count before the keywords are read in
                    // order.
                    keywords = ArrayList(keywordsSize)
                    repeat(keywordsSize) {
                        keywords.add(ReviewKeywordElement.CREATOR.createFromParcel(parcel))
                    }
                }
                return CreatorReviewElement(totalReviewCount, keywords)
            }

            // The array starts all null, for the framework to fill.
            override fun newArray(size: Int): Array<CreatorReviewElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
