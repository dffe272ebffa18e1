/*
 * Carries the fields of one request as an immutable value that Android can pass between components
 * through a Parcel. The secondary constructor reads the fields back in the same order that
 * writeToParcel writes them, and the CREATOR object sends unparceling to that constructor.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class AdRequest(
    val aid: String? = null,
    val uid: String? = null,
    val pf: String = "aos",
    val cid: String,
    val e: String,
    val s: String,
    val pos: Int,
    val pid: String? = null,
    val hid: Int? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, so adding or moving a field on only
     * one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        // a zero flag marks a missing hid
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aid)
        out.writeString(uid)
        out.writeString(pf)
        out.writeString(cid)
        out.writeString(e)
        out.writeString(s)
        out.writeInt(pos)
        out.writeString(pid)
        // The nullable hid writes a flag int before its value: hid 7 writes 1 then 7, and a null
        // hid writes only 0.
        if (hid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdRequest> {
            override fun createFromParcel(parcel: Parcel): AdRequest {
                return AdRequest(parcel)
            }

            override fun newArray(size: Int): Array<AdRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
