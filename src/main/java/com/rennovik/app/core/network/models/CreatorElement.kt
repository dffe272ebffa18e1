/*
 * Holds a creator's profile data and converts it to and from an Android Parcel so it can be passed
 * between components. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. A Parcel stores no field names,
 * so any change to one side must be mirrored on the other. The nested review is written inline
 * through CreatorReviewElement's own writeToParcel and read back through its CREATOR. Strings go
 * straight through writeString, which accepts null, while Booleans and the nullable Int are
 * encoded as ints.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable

/**
 * isPhoneVerified and publishedProjectsCount are Strings, not Boolean or Int, so they travel
 * through writeString. isEmailVerified, isAuth and hasUploadedProfileImage have no default and
 * must always be supplied.
 */
data class CreatorElement(
        var isPhoneVerified: String? = null,
        var authBirthday: String? = null,
        var publishedProjectsCount: String? = null,
        var lastLoggedInAt: String? = null,
        var authName: String? = null,
        var biography: String? = null,
        var isEmailVerified: Boolean,
        var isIdusCreator: Boolean? = null,
        var isSteadioCreator: Boolean? = null,
        var pledgedProjectsCount: Int? = null,
        var isAuth: Boolean,
        var name: String? = null,
        var location: String? = null,
        var hasUploadedProfileImage: Boolean,
        var permalink: String? = null,
        var profileImageUrl: String? = null,
        var email: String? = null,
        var hasLeft: Boolean = false,
        var review: CreatorReviewElement? = null,
        var uuid: String? = null
) : Parcelable {

    /**
     * A result of 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(isPhoneVerified)
        out.writeString(authBirthday)
        out.writeString(publishedProjectsCount)
        out.writeString(lastLoggedInAt)
        out.writeString(authName)
        out.writeString(biography)
        // Non-null Booleans take a single int, and the reader treats any nonzero value as true.
        out.writeInt(if (isEmailVerified) 1 else 0)
        // Nullable values are written as a presence flag followed by the value
        val isIdusCreator = this.isIdusCreator
        if (isIdusCreator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The record length varies with nullness. false writes 1 then 0, while null writes
            // only 0.
            out.writeInt(if (isIdusCreator) 1 else 0)
        }
        val isSteadioCreator = this.isSteadioCreator
        if (isSteadioCreator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSteadioCreator) 1 else 0)
        }
        val pledgedProjectsCount = this.pledgedProjectsCount
        if (pledgedProjectsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pledgedProjectsCount)
        }
        out.writeInt(if (isAuth) 1 else 0)
        out.writeString(name)
        out.writeString(location)
        out.writeInt(if (hasUploadedProfileImage) 1 else 0)
        out.writeString(permalink)
        out.writeString(profileImageUrl)
        out.writeString(email)
        out.writeInt(if (hasLeft) 1 else 0)
        // The review is written inline rather than through writeParcelable, so no class name
        // precedes it. The reader must therefore call CreatorReviewElement.CREATOR directly.
        val review = this.review
        if (review == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            review.writeToParcel(out, flags)
        }
        // uuid is read after the review, so it only lines up if CreatorReviewElement writes and
        // reads the same number of values.
        out.writeString(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatorElement?> = object : Parcelable.Creator<CreatorElement?> {
            override fun createFromParcel(parcel: Parcel): CreatorElement {
                val isPhoneVerified = parcel.readString()
                val authBirthday: String? = parcel.readString()
                val publishedProjectsCount: String? = parcel.readString()
                val lastLoggedInAt: String? = parcel.readString()
                val authName: String? = parcel.readString()
                val biography: String? = parcel.readString()
                val isEmailVerified: Boolean = parcel.readInt() != 0
                // The second readInt is evaluated only when the flag is nonzero. A null value
                // therefore consumes exactly one int, matching the writer.
                val isIdusCreator = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isSteadioCreator = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val pledgedProjectsCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val isAuth = parcel.readInt() != 0
                val name: String? = parcel.readString()
                val location: String? = parcel.readString()
                val hasUploadedProfileImage = parcel.readInt() != 0
                val permalink: String? = parcel.readString()
                val profileImageUrl: String? = parcel.readString()
                val email: String? = parcel.readString()
                val hasLeft: Boolean = parcel.readInt() != 0
                var review: CreatorReviewElement?
                if (parcel.readInt() == 0) {
                    review = null
                } else {
                    // This consumes exactly the values CreatorReviewElement.writeToParcel wrote
                    // after the presence flag.
                    review = CreatorReviewElement.CREATOR.createFromParcel(parcel)
                }
                val uuid: String? = parcel.readString()
                // Named arguments keep the mapping correct even though the read order differs from
                // nothing but the constructor's parameter order.
                return CreatorElement(
                        isPhoneVerified = isPhoneVerified,
                        authBirthday = authBirthday,
                        publishedProjectsCount = publishedProjectsCount,
                        lastLoggedInAt = lastLoggedInAt,
                        authName = authName,
                        biography = biography,
                        isEmailVerified = isEmailVerified,
                        isIdusCreator = isIdusCreator,
                        isSteadioCreator = isSteadioCreator,
                        pledgedProjectsCount = pledgedProjectsCount,
                        isAuth = isAuth,
                        name = name,
                        location = location,
                        hasUploadedProfileImage = hasUploadedProfileImage,
                        permalink = permalink,
                        profileImageUrl = profileImageUrl,
                        email = email,
                        hasLeft = hasLeft,
                        review = review,
                        uuid = uuid
                )


            }

            // Parcelable arrays are created empty, and the framework fills the slots.
            override fun newArray(size: Int): Array<CreatorElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
