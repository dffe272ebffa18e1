/*
 * Represents a community comment with mutable fields and writes its Parcelable form by hand so it
 * can pass through a Parcel. writeToParcel emits the fields in constructor order, and the nested
 * Creator reads them back in exactly that order, so the two must change together. Every nullable
 * value is preceded by an int flag, 0 for null and 1 for present. Booleans travel as the ints 1 or
 * 0. The companion exposes the Creator as the static CREATOR field that the Android framework
 * looks up.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommunityCommentsElement(
    var createdAt: String?,
    var id: String?,
    var body: String?,
    var user: UserItem?,
    var isByCreator: Boolean = false,
    var hasLeft: Boolean = false,
    var isLiked: Boolean? = null,
    var likeCount: Int? = null,
    var isFocused: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeString(body)
        // The user is nested inline as a flag followed by UserItem's own fields, which the reader
        // restores through the creator that parcelableCreator resolves for UserItem.
        user.also {
            when (it) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeInt(if (isByCreator) 1 else 0)
        parcel.writeInt(if (hasLeft) 1 else 0)
        // For example, isLiked false writes 1 then 0, while null writes only 0, so the reader
        // knows whether a second int follows.
        isLiked.also {
            when (it) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
        }

        likeCount.also {
            when (it) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }

        // isFocused defaults to false rather than null, so a default instance writes 1 then 0
        // here.
        isFocused.also {
            when (it) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommunityCommentsElement> {
        /**
         * Any nonzero flag counts as present, which matches the 1 the writer emits.
         */
        override fun createFromParcel(parcel: Parcel): CommunityCommentsElement {
            return CommunityCommentsElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            parcelableCreator<UserItem>().createFromParcel(parcel)
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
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
                            parcel.readInt()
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
                }
            )
        }

        override fun newArray(size: Int): Array<CommunityCommentsElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityCommentsElement> = Creator()
    }

}
