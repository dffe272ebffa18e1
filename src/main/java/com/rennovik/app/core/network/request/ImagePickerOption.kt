/*
 * Holds image picker settings such as aspect ratio, compression quality and an optional maximum
 * size, with defaults of 16:9, quality 80 and 1000×1000. The class implements Parcelable so the
 * settings can be written to and rebuilt from a Parcel. writeToParcel and Creator.createFromParcel
 * must handle the eight fields in the same order, with booleans stored as 1 or 0 ints.
 */
package com.rennovik.app.core.network.request

import android.os.Parcel
import android.os.Parcelable

data class ImagePickerOption(
    var imagePickerOption: Int = 0,
    var aspectRatioX: Float = 16f,
    var aspectRatioY: Float = 9f,
    var isLockAspectRatio: Boolean = false,
    var compressQuality: Int = 80,
    var isSetMaxSize: Boolean = false,
    var maxWidth: Int = 1000,
    var maxHeight: Int = 1000
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePickerOption> = Creator()
    }

    class Creator : Parcelable.Creator<ImagePickerOption> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them, and any nonzero int
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel): ImagePickerOption =
            ImagePickerOption(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<ImagePickerOption?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imagePickerOption)
        parcel.writeFloat(aspectRatioX)
        parcel.writeFloat(aspectRatioY)
        parcel.writeInt(if (isLockAspectRatio) 1 else 0)
        parcel.writeInt(compressQuality)
        parcel.writeInt(if (isSetMaxSize) 1 else 0)
        parcel.writeInt(maxWidth)
        parcel.writeInt(maxHeight)
    }
}
