/*
 * Badge summary holding a total badge count, two top-rate floats and a string form of each rate.
 * It implements Parcelable, so writeToParcel and CREATOR must agree on one field order:
 * backing-money rate, badge count, badge rate, then the two strings. Each nullable number is
 * written as a presence int, 0 for null and 1 for present, and the value follows only when it is
 * present. The mask constructor and the no-argument constructor both lead to the five-argument
 * constructor, which assigns every field.
 */
package com.rennovik.app.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import parcel.ParcelIntegers;

import kotlin.jvm.internal.Intrinsics;

public class BadgeMenuElement implements Parcelable {

    private Integer totalBadgeCount;
    private Float totalBackingMoneyTopRate;
    private String totalBackingMoneyTopRateStr;
    private Float totalBadgeTopRate;
    private String totalBadgeTopRateStr;

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. For
     * example, a null totalBadgeCount was written as a single 0, so readInt() returns 0, the
     * argument becomes null, and no value int is consumed.
     */
    public static final Creator<BadgeMenuElement> CREATOR = new Creator<BadgeMenuElement>() {
        @Override
        public BadgeMenuElement createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps the reads aligned with the
            // writes; reordering these arguments would shift every later read.
            return new BadgeMenuElement(parcel.readInt() == 0 ? null : parcel.readFloat(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readFloat(), parcel.readString(), parcel.readString());
        }

        @Override
        public BadgeMenuElement[] newArray(int size) {
            return new BadgeMenuElement[size];
        }
    };

    /**
     * Parameter order here is the parcel order, not the order in which the fields are declared;
     * CREATOR depends on this order.
     */
    public BadgeMenuElement(Float totalBackingMoneyTopRate, Integer totalBadgeCount, Float totalBadgeTopRate, String totalBackingMoneyTopRateStr, String totalBadgeTopRateStr) {
        this.totalBackingMoneyTopRate = totalBackingMoneyTopRate;
        this.totalBadgeCount = totalBadgeCount;
        this.totalBadgeTopRate = totalBadgeTopRate;
        this.totalBackingMoneyTopRateStr = totalBackingMoneyTopRateStr;
        this.totalBadgeTopRateStr = totalBadgeTopRateStr;
    }

    public final Float getTotalBackingMoneyTopRate() {
        return this.totalBackingMoneyTopRate;
    }

    public final String getTotalBackingMoneyTopRateStr() {
        return this.totalBackingMoneyTopRateStr;
    }

    public final Integer getTotalBadgeCount() {
        return this.totalBadgeCount;
    }

    public final Float getTotalBadgeTopRate() {
        return this.totalBadgeTopRate;
    }

    public final String getTotalBadgeTopRateStr() {
        return this.totalBadgeTopRateStr;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public final void setTotalBackingMoneyTopRate(Float totalBackingMoneyTopRate) {
        this.totalBackingMoneyTopRate = totalBackingMoneyTopRate;
    }

    public final void setTotalBackingMoneyTopRateStr(String totalBackingMoneyTopRateStr) {
        this.totalBackingMoneyTopRateStr = totalBackingMoneyTopRateStr;
    }

    public final void setTotalBadgeCount(Integer totalBadgeCount) {
        this.totalBadgeCount = totalBadgeCount;
    }

    public final void setTotalBadgeTopRate(Float totalBadgeTopRate) {
        this.totalBadgeTopRate = totalBadgeTopRate;
    }

    public final void setTotalBadgeTopRateStr(String totalBadgeTopRateStr) {
        this.totalBadgeTopRateStr = totalBadgeTopRateStr;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Float backingMoneyTopRate = this.totalBackingMoneyTopRate;
        // The null branch writes only the flag. The reader must check that flag before reading a
        // float, or it would read the next field's data.
        if (backingMoneyTopRate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(backingMoneyTopRate.floatValue());
        }
        Integer badgeCount = this.totalBadgeCount;
        if (badgeCount == null) {
            out.writeInt(0);
        } else {
            // presence flag followed by the value
            ParcelIntegers.writeInteger(out, 1, badgeCount);
        }
        Float badgeTopRate = this.totalBadgeTopRate;
        if (badgeTopRate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(badgeTopRate.floatValue());
        }
        // Parcel's writeString accepts null and readString returns it, so the strings need no
        // presence flag.
        out.writeString(this.totalBackingMoneyTopRateStr);
        out.writeString(this.totalBadgeTopRateStr);
    }

    /**
     * Each set bit in defaultsMask replaces one argument with null: 1 is the backing-money rate, 2
     * the badge count, 4 the badge rate, 8 and 16 the two strings. For example, a mask of 5 (1+4)
     * nulls both rates and keeps the other three arguments.
     */
    public BadgeMenuElement(Float totalBackingMoneyTopRate, Integer totalBadgeCount, Float totalBadgeTopRate, String totalBackingMoneyTopRateStr, String totalBadgeTopRateStr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : totalBackingMoneyTopRate, (defaultsMask & 2) != 0 ? null : totalBadgeCount, (defaultsMask & 4) != 0 ? null : totalBadgeTopRate, (defaultsMask & 8) != 0 ? null : totalBackingMoneyTopRateStr, (defaultsMask & 16) != 0 ? null : totalBadgeTopRateStr);
    }

    public BadgeMenuElement() {
        // A mask of 31 is 1+2+4+8+16, so every field ends up null whatever values are passed.
        this(null, null, null, null, null, 31, null);
    }
}
