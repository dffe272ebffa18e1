/*
 * Holds one selectable project option with its counters, flags and nested warranty items, and
 * flattens it to an Android Parcel by hand. writeToParcel and the Parcel constructor must stay in
 * lockstep: each field is written and read in the same order, so adding, removing or reordering a
 * property means changing both. Nullable Booleans and Ints go through the private writeBooleans
 * and writeIntegers helpers, which put a presence flag before the value that the constructor
 * checks. The CREATOR sends createFromParcel to that constructor.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProjectOptionElement(
    var isLimited: Boolean? = null,
    var isUserLimited: Boolean? = null,
    var expectedDeliveryDate: String? = null,
    var title: String? = null,
    var uuid: String? = null,
    var money: Long = 0,
    var limit: Int? = null,
    var userLimit: Int? = null,
    var backersCount: Int = 0,
    var id: String? = null,
    var items: ArrayList<ProjectWarrantyElement> = arrayListOf(),
    var order: Int = 0,
    var select: String? = null,
    var type: String? = null,
    var isRequireShipping: Boolean? = null,
    var isSoldOut: Boolean? = null,
    var selectedRewardCount: Int = 1
): Parcelable {
    /**
     * Each nullable Boolean or Int reads a flag first, and only a non-zero flag triggers a second
     * read. For example, a stored 1,0 gives false, while a lone 0 gives null without consuming the
     * next field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt(),
        parcel.readString(),
        ArrayList<ProjectWarrantyElement>().apply {
            // The count written ahead of the items drives the loop. Each element is rebuilt
            // through the CREATOR that parcelableCreator resolves for ProjectWarrantyElement,
            // since no class name is stored with it.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ProjectWarrantyElement>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt()
    ) {}

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleans(isLimited)
        parcel.writeBooleans(isUserLimited)
        parcel.writeString(expectedDeliveryDate)
        parcel.writeString(title)
        parcel.writeString(uuid)
        parcel.writeLong(money)
        parcel.writeIntegers(limit)
        parcel.writeIntegers(userLimit)
        parcel.writeInt(backersCount)
        parcel.writeString(id)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(order)
        parcel.writeString(select)
        parcel.writeString(type)
        parcel.writeBooleans(isRequireShipping)
        parcel.writeBooleans(isSoldOut)
        parcel.writeInt(selectedRewardCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectOptionElement> =
            object : Parcelable.Creator<ProjectOptionElement> {
                override fun createFromParcel(parcel: Parcel): ProjectOptionElement {
                    return ProjectOptionElement(parcel)
                }

                override fun newArray(size: Int): Array<ProjectOptionElement?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

// Writes 0 for null, otherwise a presence flag of 1 followed by the value.
private fun Parcel.writeBooleans(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

// Writes 0 for null, otherwise a presence flag of 1 followed by the value.
private fun Parcel.writeIntegers(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}
