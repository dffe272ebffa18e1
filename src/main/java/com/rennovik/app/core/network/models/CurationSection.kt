/*
 * Carries a curation section's optional id and title across Android components as a Parcelable,
 * with CREATOR rebuilding instances through the Parcel constructor.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class CurationSection(
    val id: Int? = null,
    val title: String? = null
) : Parcelable {
  // The id is written as a presence flag followed by its value
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Writes must mirror the constructor's read order: the flag, then the id only when present,
    // then the title; a null id writes just 0.
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeString(title)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CurationSection> {
      override fun createFromParcel(parcel: Parcel): CurationSection {
        return CurationSection(parcel)
      }

      override fun newArray(size: Int): Array<CurationSection?> {
        return arrayOfNulls(size)
      }
    }
  }
}
