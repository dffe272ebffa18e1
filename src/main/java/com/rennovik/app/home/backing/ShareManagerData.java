/*
 * Mutable holder for a project's sharing details, seven strings and two nullable integers, which
 * compares, hashes and prints by all nine fields and is passed between components as a Parcelable.
 * writeToParcel and the nested creator must agree on the order: the seven strings first, then each
 * integer as a flag int followed by its value. The creator reads a zero flag as null and then
 * reads no value for that integer. The no-argument constructor goes through the ten-argument one
 * and yields an instance whose fields are all null.
 */
package com.rennovik.app.home.backing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcel.ParcelIntegers;

public final class ShareManagerData implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ShareManagerData> CREATOR = new ShareManagerDataCreator();
    public String projectTitle;
    public String description;
    public String creatorName;
    public String imageUrl;
    public String projectPermalink;
    public String projectUUID;
    public String categoryName;
    /**
     * Both numbers may be null, and the parcel format keeps null distinct from zero through the
     * flag written ahead of each one.
     */
    public Integer backingNumber;
    public Integer contributionRate;

    /**
     * Stores every argument as given, with no checks; any of them may be null.
     */
    public ShareManagerData(String projectTitle, String description, String creatorName, String imageUrl, String projectPermalink, String projectUUID, String categoryName, Integer backingNumber, Integer contributionRate) {
        this.projectTitle = projectTitle;
        this.description = description;
        this.creatorName = creatorName;
        this.imageUrl = imageUrl;
        this.projectPermalink = projectPermalink;
        this.projectUUID = projectUUID;
        this.categoryName = categoryName;
        this.backingNumber = backingNumber;
        this.contributionRate = contributionRate;
    }

    // Default-arguments constructor: every field starts out null.
    public ShareManagerData(String projectTitle, String description, String creatorName, String imageUrl, String projectPermalink, String projectUUID, String categoryName, Integer backingNumber, Integer contributionRate, int mask) {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Builds an instance with all nine fields null.
     */
    public ShareManagerData() {
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks the fields in declaration order with Objects.equals, so two nulls match and a null
     * never matches a value; the first difference returns false. The class is final, so instanceof
     * here accepts only this exact type.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareManagerData)) {
            return false;
        } else {
            ShareManagerData data = (ShareManagerData)other;
            if (!Objects.equals(this.projectTitle, data.projectTitle)) {
                return false;
            } else if (!Objects.equals(this.description, data.description)) {
                return false;
            } else if (!Objects.equals(this.creatorName, data.creatorName)) {
                return false;
            } else if (!Objects.equals(this.imageUrl, data.imageUrl)) {
                return false;
            } else if (!Objects.equals(this.projectPermalink, data.projectPermalink)) {
                return false;
            } else if (!Objects.equals(this.projectUUID, data.projectUUID)) {
                return false;
            } else if (!Objects.equals(this.categoryName, data.categoryName)) {
                return false;
            } else if (!Objects.equals(this.backingNumber, data.backingNumber)) {
                return false;
            } else {
                return Objects.equals(this.contributionRate, data.contributionRate);
            }
        }
    }

    /**
     * Folds each field's hash, null counting as 0, into a running total multiplied by 31, in the
     * same order equals uses, so equal objects get equal hashes; the int arithmetic wraps on
     * overflow. Example: all fields null gives 0, and only contributionRate set to 5 gives 5.
     */
    @Override
    public int hashCode() {
        int fieldHash = this.projectTitle == null ? 0 : this.projectTitle.hashCode();
        int result = fieldHash * 31;
        fieldHash = this.description == null ? 0 : this.description.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.creatorName == null ? 0 : this.creatorName.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.projectPermalink == null ? 0 : this.projectPermalink.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.projectUUID == null ? 0 : this.projectUUID.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.categoryName == null ? 0 : this.categoryName.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.backingNumber == null ? 0 : this.backingNumber.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.contributionRate == null ? 0 : this.contributionRate.hashCode();
        return result + fieldHash;
    }

    /**
     * Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "ShareManagerData(projectTitle=" + this.projectTitle + ", description=" + this.description + ", creatorName=" + this.creatorName + ", imageUrl=" + this.imageUrl + ", projectPermalink=" + this.projectPermalink + ", projectUUID=" + this.projectUUID + ", categoryName=" + this.categoryName + ", backingNumber=" + this.backingNumber + ", contributionRate=" + this.contributionRate + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The seven strings go first in declaration order, and the creator reads them back by
        // position, so adding or reordering a field means changing both methods.
        out.writeString(this.projectTitle);
        out.writeString(this.description);
        out.writeString(this.creatorName);
        out.writeString(this.imageUrl);
        out.writeString(this.projectPermalink);
        out.writeString(this.projectUUID);
        out.writeString(this.categoryName);
        // A leading 0 marks a null number.
        if (this.backingNumber == null) {
            out.writeInt(0);
        } else {
            ParcelIntegers.writeInteger(out, 1, this.backingNumber);
        }

        // Written after backingNumber, matching the order in which the creator reads the two
        // numbers.
        if (this.contributionRate == null) {
            out.writeInt(0);
        } else {
            ParcelIntegers.writeInteger(out, 1, this.contributionRate);
        }

    }

    /**
     * Java evaluates constructor arguments left to right, so the seven strings are read first,
     * then each flag int, then that number's value only when the flag is non-zero. Example: flags
     * 0 and 1 followed by 7 give backingNumber null and contributionRate 7. The raw Creator type
     * is why both methods return Object.
     */
    public static final class ShareManagerDataCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ShareManagerData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Parcelable
            // contract expects.
            return new ShareManagerData[size];
        }
    }
}
