/*
 * Holds a like action on a project element or user item, with the like flag and where the action
 * came from, and carries it across Android component boundaries as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must stay in step: both walk the eight fields in the same order
 * and put an int marker before each nullable non-string field. The convenience constructors all go
 * through the defaults constructor, which clears the arguments whose bits are set. equals and
 * hashCode cover all eight fields, so instances with equal content compare equal and hash alike.
 */
package com.rennovik.app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.UserItem;


import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelIntegers;

public final class LoginAction implements Parcelable {
    /**
     * The platform uses this object to rebuild instances from a Parcel; Parcelable requires the
     * field to be named CREATOR.
     */
    public static final Parcelable.Creator<LoginAction> CREATOR = new ParcelCreator();
    public String deeplink;
    public String fromString;
    public Integer from;
    public boolean isLike;
    public String projectId;
    public ProjectContentsElement projectContentsElement;
    public String projectState;
    public UserItem userItem;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Relies on Java evaluating arguments left to right, so the reads follow the write
            // order: projectId, isLike as 0/1, a marker then from, projectState, a marker then the
            // element, a marker then the user item, fromString, deeplink. A zero marker gives null
            // and reads no value. Reordering any argument shifts every later read. The
            // eight-argument constructor is used, so projectId, projectState and deeplink keep
            // their values through a round trip.
            return new LoginAction(parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), (parcel.readInt() == 0 ? null : ProjectContentsElement.CREATOR.createFromParcel(parcel)), (parcel.readInt() != 0 ? UserItem.CREATOR.createFromParcel(parcel) : null), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new LoginAction[size];
        }
    }

    public LoginAction() {
        // Passes nulls and false with bit 128, which none of the checks test, so no argument is
        // cleared by a bit.
        this((String) null, false, (Integer) null, (String) null, (ProjectContentsElement) null, (UserItem) null, (String) null, (String) null, 128);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores each argument as given; nothing is validated, and every reference field may be null.
     */
    public LoginAction(String projectId, boolean isLike, Integer from, String projectState, ProjectContentsElement projectContentsElement, UserItem userItem, String fromString, String deeplink) {
        this.projectId = projectId;
        this.isLike = isLike;
        this.from = from;
        this.projectState = projectState;
        this.projectContentsElement = projectContentsElement;
        this.userItem = userItem;
        this.fromString = fromString;
        this.deeplink = deeplink;
    }

    // Set bits in defaults reset the matching argument to its default; projectId, projectState and deeplink always stay null.
    public LoginAction(String projectId, boolean isLike, Integer from, String projectState, ProjectContentsElement projectContentsElement, UserItem userItem, String fromString, String deeplink, int defaults) {
        // For example, defaults 4 with from 7 stores a null from, while defaults 128 keeps from 7
        // because bit 4 is clear. Bits 1, 8 and 128 are not tested.
        this(null, (defaults & 2) != 0 ? false : isLike, (defaults & 4) != 0 ? null : from, null, (defaults & 16) != 0 ? null : projectContentsElement, (defaults & 32) != 0 ? null : userItem, (defaults & 64) != 0 ? null : fromString, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginAction)) {
            return false;
        }
        LoginAction loginAction = (LoginAction) other;
        // Null-safe comparison of all eight fields. It must cover the same fields as hashCode so
        // that equal objects hash alike.
        if (!Intrinsics.areEqual(this.projectId, loginAction.projectId) || this.isLike != loginAction.isLike || !Intrinsics.areEqual(this.from, loginAction.from) || !Intrinsics.areEqual(this.projectState, loginAction.projectState) || !Intrinsics.areEqual(this.projectContentsElement, loginAction.projectContentsElement) || !Intrinsics.areEqual(this.userItem, loginAction.userItem) || !Intrinsics.areEqual(this.fromString, loginAction.fromString) || !Intrinsics.areEqual(this.deeplink, loginAction.deeplink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String projectId = this.projectId;
        int lastHash = 0;
        // Each step adds one field's hash (0 for null, 1 or 0 for isLike) and multiplies by 31,
        // and deeplink is added last without multiplying. With isLike true and everything else
        // null the result is 31^6 = 887503681. Larger values wrap on int overflow.
        int result = (projectId == null ? 0 : projectId.hashCode()) * 31;
        boolean isLike = this.isLike;
        int likeHash = isLike ? 1 : 0;
        result = (result + likeHash) * 31;
        Integer from = this.from;
        result = (result + (from == null ? 0 : from.hashCode())) * 31;
        String projectState = this.projectState;
        result = (result + (projectState == null ? 0 : projectState.hashCode())) * 31;
        ProjectContentsElement element = this.projectContentsElement;
        result = (result + (element == null ? 0 : element.hashCode())) * 31;
        UserItem item = this.userItem;
        result = (result + (item == null ? 0 : item.hashCode())) * 31;
        String fromString = this.fromString;
        result = (result + (fromString == null ? 0 : fromString.hashCode())) * 31;
        String deeplink = this.deeplink;
        if (deeplink != null) {
            lastHash = deeplink.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // Null fields print as "null", because StringBuilder.append writes that text for a null
        // reference.
        StringBuilder builder = new StringBuilder("LoginAction(projectId=");
        builder.append(this.projectId);
        builder.append(", isLike=");
        builder.append(this.isLike);
        builder.append(", from=");
        builder.append(this.from);
        builder.append(", projectState=");
        builder.append(this.projectState);
        builder.append(", projectContentsElement=");
        builder.append(this.projectContentsElement);
        builder.append(", userItem=");
        builder.append(this.userItem);
        builder.append(", fromString=");
        builder.append(this.fromString);
        builder.append(", deeplink=");
        return builder.append(this.deeplink).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException on a null parcel; the label "out" appears only in that
        // message.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.projectId);
        parcel.writeInt(this.isLike ? 1 : 0);
        Integer from = this.from;
        // A null from is written as a single 0 marker. Otherwise ParcelIntegers.writeInteger gets
        // marker 1, and createFromParcel expects the int value to follow it.
        if (from == null) {
            parcel.writeInt(0);
        } else {
            ParcelIntegers.writeInteger(parcel, 1, from);
        }
        parcel.writeString(this.projectState);
        ProjectContentsElement element = this.projectContentsElement;
        // Marker 1 comes before the nested object's own parcel data, so the reader knows to call
        // ProjectContentsElement.CREATOR.
        if (element == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            element.writeToParcel(parcel, flags);
        }
        UserItem item = this.userItem;
        if (item == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            item.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.fromString);
        parcel.writeString(this.deeplink);
    }

    public LoginAction(ProjectContentsElement projectContentsElement, boolean isLike) {
        // Like the two constructors below, this one goes through the defaults constructor with
        // 128, so only isLike, the given object and any fromString are set.
        this((String) null, isLike, (Integer) null, (String) null, projectContentsElement, (UserItem) null, (String) null, (String) null, 128);
    }

    public LoginAction(UserItem userItem, boolean isLike) {
        this((String) null, isLike, (Integer) null, (String) null, (ProjectContentsElement) null, userItem, (String) null, (String) null, 128);
    }

    public LoginAction(UserItem userItem, boolean isLike, String fromString) {
        this((String) null, isLike, (Integer) null, (String) null, (ProjectContentsElement) null, userItem, fromString, (String) null, 128);
    }
}
