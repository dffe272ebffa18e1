/*
 * Models a response that reports whether there is new activity and new project content. The outer
 * class holds a NotificationNewBody, whose result is a NotificationNewElement with two boolean
 * flags. Both objects start as fresh instances, so a new response reads false for both flags. The
 * element is Parcelable: it writes each flag as one byte and reads them back in the same order, so
 * it can travel in an Android Parcel.
 */
package com.rennovik.app.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationNewResponse {
    public static final int $stable = 8;

    /**
     * Created eagerly, and the setter rejects null, so getBody does not return null through this
     * class's own methods.
     */
    private NotificationNewBody body = new NotificationNewBody();

    public final NotificationNewBody getBody() {
        return this.body;
    }

    public final void setBody(NotificationNewBody notificationNewBody) {
        Intrinsics.checkNotNullParameter(notificationNewBody, "<set-?>");
        this.body = notificationNewBody;
    }

    public static final class NotificationNewElement implements Parcelable {
        /**
         * Android looks up this static CREATOR field to rebuild elements from a Parcel.
         */
        public static final CREATOR CREATOR = new CREATOR(null);
        public static final int $stable;
        private boolean activityIsNew;
        private boolean projectIsNew;

        static {
            $stable = 8;
        }

        public static final class CREATOR implements Parcelable.Creator<NotificationNewElement> {
            private CREATOR() {
            }

            @Override // android.os.Parcelable.Creator
            public NotificationNewElement[] newArray(int size) {
                return new NotificationNewElement[size];
            }

            @Override // android.os.Parcelable.Creator
            public NotificationNewElement createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new NotificationNewElement(parcel);
            }

            public CREATOR(DefaultConstructorMarker marker) {
                this();
            }
        }

        public NotificationNewElement() {
        }

        public final boolean getActivityIsNew() {
            return this.activityIsNew;
        }

        public final boolean getProjectIsNew() {
            return this.projectIsNew;
        }

        public final void setActivityIsNew(boolean activityIsNew) {
            this.activityIsNew = activityIsNew;
        }

        public final void setProjectIsNew(boolean projectIsNew) {
            this.projectIsNew = projectIsNew;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            // Returning 0 means the parcelled form contains no special objects such as file
            // descriptors.
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Each flag becomes one byte, 1 for true and 0 for false. The order, activity then
            // project, must match the reading constructor below, or the two flags would swap.
            dest.writeByte(this.activityIsNew ? (byte) 1 : (byte) 0);
            dest.writeByte(this.projectIsNew ? (byte) 1 : (byte) 0);
        }

        public NotificationNewElement(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero byte counts as true. The reads follow the same order as writeToParcel.
            this.activityIsNew = parcel.readByte() != 0;
            this.projectIsNew = parcel.readByte() != 0;
        }
    }

    public static final class NotificationNewBody extends BaseElement {
        public static final int $stable = 8;

        /**
         * Starts non-null, but the setter below accepts null without a check.
         */
        private NotificationNewElement result = new NotificationNewElement();

        public final NotificationNewElement getResult() {
            return this.result;
        }

        public final void setResult(NotificationNewElement notificationNewElement) {
            this.result = notificationNewElement;
        }
    }
}
