/*
 * Wraps a single integer type as a Parcelable; the companion object is itself the CREATOR, reading
 * back the one int that writeToParcel writes.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class FilterAdapterItem(
  val type: Int
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(type)
  }

  companion object CREATOR : Parcelable.Creator<FilterAdapterItem> {
    override fun createFromParcel(parcel: Parcel) = FilterAdapterItem(parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<FilterAdapterItem?>(size)
  }
}
