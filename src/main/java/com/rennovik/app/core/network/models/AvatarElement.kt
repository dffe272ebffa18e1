/*
 * Holds an avatar's type, image URL, name and icon. It is Gson-mapped, with the image URL read
 * from the JSON key image_url, and it can be passed between Android components as a Parcelable.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvatarElement (
        var type : String? = null,
        @SerializedName("image_url")
        var imageUrl : String? = null,
        var name : String? = null,
        var icon :String? = null) : Parcelable {

        /**
         * The fields are written in constructor order, and createFromParcel reads them back in
         * that same order, so both lists must change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(type)
                out.writeString(imageUrl)
                out.writeString(name)
                out.writeString(icon)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<AvatarElement> {
                /**
                 * The four readString calls fill the constructor positionally as type, imageUrl,
                 * name and icon, matching the write order above.
                 */
                override fun createFromParcel(parcel: Parcel): AvatarElement {
                        return AvatarElement(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<AvatarElement?> {
                        return arrayOfNulls(size)
                }
        }

}
