/*
 * Carries a banner's title, type, link, image URLs, display start and end strings and active state
 * across Android components as a Parcel. writeToParcel writes the seven strings and then isActive,
 * and Creator reads them back in that order. CREATOR exposes the Creator as the static field
 * Android expects.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    val title: String? = null,
    val type: String? = null,
    val linkUrl: String? = null,
    val pcImageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val displayBannerStart: String? = null,
    val displayBannerEnd: String? = null,
    val isActive: Boolean? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(type)
    out.writeString(linkUrl)
    out.writeString(pcImageUrl)
    out.writeString(mobileImageUrl)
    out.writeString(displayBannerStart)
    out.writeString(displayBannerEnd)
    // A null flag is written alone; otherwise the presence flag 1 precedes the value
    out.writeInt(if ((isActive == null)) {
      0
    } else {
      out.writeInt(1)
      // isActive is a val, so the null check above lets it be used here as a plain Boolean.
      if (isActive) 1 else 0
    })
  }

  class Creator: Parcelable.Creator<Banner> {
    override fun createFromParcel(parcel: Parcel): Banner {
      return Banner(
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(), parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<Banner?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Banner> = Creator()
  }
}
