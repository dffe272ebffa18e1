/*
 * Holds one badge's display text, image, call-to-action link and progress counts, and lets Android
 * pass it between components as a Parcel. writeToParcel writes the fields in constructor order,
 * and Creator reads them back in that same order, so both sides must change together. Strings are
 * written directly, while each nullable number or boolean gets an int presence flag first. CREATOR
 * is the static entry point Android uses to rebuild instances.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class BadgeElement constructor(
    var groupTitle: String? = null,
    var title: String? = null,
    var requirementDescription: String? = null,
    var description: String? = null,
    var ownRate: Float? = null,
    var imageUrl: String? = null,
    var ctaTitle: String? = null,
    var ctaLink: String? = null,
    var requirementAmount: Int? = null,
    var didRequirementAmount: Int? = null,
    var hasBadge: Boolean? = null,
    var uuid: String? = null
) : Parcelable {

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    out.writeString(groupTitle)
    out.writeString(title)
    out.writeString(requirementDescription)
    out.writeString(description)
    if (ownRate == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeFloat(ownRate!!)
    }
    out.writeString(imageUrl)
    out.writeString(ctaTitle)
    out.writeString(ctaLink)
    if (requirementAmount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(requirementAmount!!)
    }
    if (didRequirementAmount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(didRequirementAmount!!)
    }
    if (hasBadge == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The Boolean travels as an int after its flag: hasBadge = false writes 1 then 0, and null
      // writes only 0.
      out.writeInt(if (hasBadge!!) 1 else 0)
    }
    out.writeString(uuid)
  }

  class Creator: Parcelable.Creator<BadgeElement> {
    override fun createFromParcel(parcel: Parcel): BadgeElement {
      // Kotlin evaluates these arguments left to right, so each read lines up with the matching
      // write above; reordering either side shifts every later field.
      return BadgeElement(
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readFloat(), parcel.readString(),
          parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<BadgeElement?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BadgeElement> = Creator()
  }
}
