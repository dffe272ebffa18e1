/*
 * Carries coupon check flags and an amount, all nullable, and writes them by hand as a Parcelable.
 * Each field is written as a presence flag followed by its value. The Creator reads the same
 * sequence in the same order, so adding or reordering fields means editing both sides.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

data class CouponCheckElement(
        val hasPublishableCoupon:Boolean?,
        val hasCoupon:Boolean?,
        val amount:Int?
):BaseElement(), Parcelable {

    /**
     * Example: hasPublishableCoupon true, hasCoupon null and amount 300 write the ints 1, 1, 0, 1,
     * 300.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hasPublishableCoupon.let{
            when(it) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
        }
        hasCoupon.let{
            when(it) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
        }
        amount.also{
            when(it) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CouponCheckElement> {
        override fun createFromParcel(parcel: Parcel): CouponCheckElement {
            return CouponCheckElement(
                parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            parcel.readInt() != 0
                        }
                    }
                },
                parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            parcel.readInt() != 0
                        }
                    }
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        parcel.readInt()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CouponCheckElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the framework can find the creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponCheckElement> = Creator()
    }
}
