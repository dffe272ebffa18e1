/*
 * Parcelable bundle of a BadgeMenuElement with a badge name and an image URL string, so the three
 * can be passed between Android components together. writeToParcel writes the nested element first
 * and then the two strings, and CREATOR reads them back in that same order. The mask constructor
 * and the no-argument constructor both lead to the three-argument constructor.
 */
package com.rennovik.app.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeShareDto implements Parcelable {

    private BadgeMenuElement badgeMenuElement;

    private String badgeName;

    private String badgeImageUrl;

    /**
     * Reading must follow the write order: the nested element first, then the name, then the image
     * URL.
     */
    public static final Creator<BadgeShareDto> CREATOR = new Creator<BadgeShareDto>() {
        @Override
        public BadgeShareDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable uses this class's loader to find BadgeMenuElement's CREATOR; a null
            // element that was written as null comes back as null.
            return new BadgeShareDto((BadgeMenuElement) parcel.readParcelable(BadgeShareDto.class.getClassLoader()), parcel.readString(), parcel.readString());
        }

        @Override
        public BadgeShareDto[] newArray(int size) {
            return new BadgeShareDto[size];
        }
    };

    public BadgeShareDto(BadgeMenuElement badgeMenuElement, String badgeName, String badgeImageUrl) {
        this.badgeMenuElement = badgeMenuElement;
        this.badgeName = badgeName;
        this.badgeImageUrl = badgeImageUrl;
    }

    public final String getBadgeImageUrl() {
        return this.badgeImageUrl;
    }

    public final BadgeMenuElement getBadgeMenuElement() {
        return this.badgeMenuElement;
    }

    public final String getBadgeName() {
        return this.badgeName;
    }

    public final void setBadgeImageUrl(String badgeImageUrl) {
        this.badgeImageUrl = badgeImageUrl;
    }

    public final void setBadgeMenuElement(BadgeMenuElement badgeMenuElement) {
        this.badgeMenuElement = badgeMenuElement;
    }

    public final void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The nested element is written through its own writeToParcel, with the caller's flags
        // passed on to it.
        out.writeParcelable(this.badgeMenuElement, flags);
        out.writeString(this.badgeName);
        out.writeString(this.badgeImageUrl);
    }

    /**
     * Bit 1 nulls the element, bit 2 the name and bit 4 the URL; for example, a mask of 6 keeps
     * only the element.
     */
    public BadgeShareDto(BadgeMenuElement badgeMenuElement, String badgeName, String badgeImageUrl, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : badgeMenuElement, (defaultsMask & 2) != 0 ? null : badgeName, (defaultsMask & 4) != 0 ? null : badgeImageUrl);
    }

    public BadgeShareDto() {
        // A mask of 7 is 1+2+4, so all three fields start null.
        this(null, null, null, 7, null);
    }
}
