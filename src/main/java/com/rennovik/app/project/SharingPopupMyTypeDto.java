/*
 * Carries a name, message and title for a sharing popup as a Parcelable value, so it can travel in
 * a Bundle or Intent. Equality and hashing use all three fields and allow nulls. writeToParcel and
 * createFromParcel must use the same field order: name, then message, then title.
 */
package com.rennovik.app.project;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SharingPopupMyTypeDto implements Parcelable {
    public String name;
    public String message;
    public String title;

    public static final Parcelable.Creator<SharingPopupMyTypeDto> CREATOR = new ParcelCreator();

    public SharingPopupMyTypeDto(String name, String message, String title) {
        this.name = name;
        this.message = message;
        this.title = title;
    }

    @Override
    public String toString() {
        // Newlines become spaces and nulls print as "null". For example, title "A\nB", name null
        // and message "m" give "A B / null / m". The title comes first here, unlike the field
        // order.
        return String.valueOf(title).replace("\n", " ") + " / " + String.valueOf(name).replace("\n", " ") + " / " + String.valueOf(message).replace("\n", " ");
    }

    /**
     * Creates an instance with all three fields null.
     */
    public SharingPopupMyTypeDto() {
        this(null, null, null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharingPopupMyTypeDto)) {
            return false;
        } else {
            SharingPopupMyTypeDto dto = (SharingPopupMyTypeDto) other;
            if (!Intrinsics.areEqual(name, dto.name)) {
                return false;
            } else if (!Intrinsics.areEqual(message, dto.message)) {
                return false;
            } else if (!Intrinsics.areEqual(title, dto.title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        String value = name;
        // This is the usual 31-multiplier scheme, ((h(name)*31)+h(message))*31+h(title), with 0
        // for each null field. It keeps hashCode consistent with equals.
        int result = (value == null ? 0 : value.hashCode()) * 31;

        value = message;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;

        value = title;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        out.writeString(message);
        out.writeString(title);
    }

    public static final class ParcelCreator implements Parcelable.Creator<com.rennovik.app.project.SharingPopupMyTypeDto> {
        @Override
        public SharingPopupMyTypeDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill name, message and
            // title in the order they were written.
            return new SharingPopupMyTypeDto(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SharingPopupMyTypeDto[] newArray(int size) {
            return new SharingPopupMyTypeDto[size];
        }

    }
}
