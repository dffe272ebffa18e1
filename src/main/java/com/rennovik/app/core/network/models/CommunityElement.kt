/*
 * Defines a community post record that Android components can pass to each other through a Parcel.
 * writeToParcel writes every constructor property in declaration order, and CREATOR rebuilds the
 * object by reading values back in that same order as positional constructor arguments. The two
 * sequences must therefore stay aligned field for field, so adding, removing or reordering a
 * property needs the same change in both places. The nested user and comment objects are written
 * and read by their own parcel code, and every Boolean is stored as the int 0 or 1.
 */
package com.rennovik.app.core.network.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommunityElement(
    var createdAt: String? = null,
    var commentsCount: Int = 0,
    var isNotice: Boolean = false,
    var editedAt: String? = null,
    var visibleTo: String? = null,
    var id: String? = null,
    var body: String? = null,
    var user: UserItem? = null,
    var isByCreator: Boolean = false,
    var writtenApp: String? = null,
    var projectId: String? = null,
    var creatorPermalink: String? = null,
    var isDeleted: Boolean = false,
    var isModified: Boolean = false,
    var isExpand: Boolean = false,
    var hasLeft: Boolean = false,
    var postImageUrls: List<String>? = null,
    var post: List<String>? = null,
    var bodyType: String? = null,
    var postType: String? = null,
    var comments: ArrayList<CommunityCommentsElement>? = null,
    var isLiked:Boolean? = null,
    var likeCount:Int? = null,
    var isCommentWritable:Boolean? = null,
    var projectPermalink:String? = null,
    var commentUUID:String?=null,
    var showMoreBtn:Boolean? = null,
    var isWriteableUser:Boolean? = null,
    var projectStatus:String? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdAt)
        out.writeInt(commentsCount)
        out.writeInt(if (isNotice) 1 else 0)
        out.writeString(editedAt)
        out.writeString(visibleTo)
        out.writeString(id)
        out.writeString(body)
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null,
        // which it will not do on a var property.
        val user = user
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The user's fields go into the same parcel with no marker of their own, so the format
            // written by UserItem must match what parcelableCreator<UserItem>() reads back.
            user.writeToParcel(out, flags)
        }
        out.writeInt(if (isByCreator) 1 else 0)
        out.writeString(writtenApp)
        out.writeString(projectId)
        out.writeString(creatorPermalink)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeInt(if (isModified) 1 else 0)
        out.writeInt(if (isExpand) 1 else 0)
        out.writeInt(if (hasLeft) 1 else 0)
        // writeStringList also accepts null, and createStringArrayList on the reading side then
        // returns null. A non-null list comes back as an ArrayList.
        out.writeStringList(postImageUrls)
        out.writeStringList(post)
        out.writeString(bodyType)
        out.writeString(postType)
        val comments = comments
        if (comments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the elements so the reader knows how many to read. For
            // example, three comments give 1, 3 and then three element records, while an empty
            // list gives 1, 0 and is read back as an empty list, not as null.
            out.writeInt(comments.size)
            for (element in comments) {
                element.writeToParcel(out, flags)
            }
        }
        val isLiked = isLiked
        if (isLiked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes one or two ints: null is [0], false is [1, 0] and true is
            // [1, 1].
            out.writeInt(if (isLiked) 1 else 0)
        }
        val likeCount = likeCount
        if (likeCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(likeCount)
        }
        val isCommentWritable = isCommentWritable
        if (isCommentWritable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCommentWritable) 1 else 0)
        }
        // Plain strings need no presence flag because writeString records null by itself.
        out.writeString(projectPermalink)
        out.writeString(commentUUID)
        val showMoreBtn = showMoreBtn
        if (showMoreBtn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showMoreBtn) 1 else 0)
        }
        val isWriteableUser = isWriteableUser
        if (isWriteableUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isWriteableUser) 1 else 0)
        }
        out.writeString(projectStatus)
    }

    /**
     * Returns 0 because the written content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunityElement> {
            override fun createFromParcel(parcel: Parcel): CommunityElement {
                // Kotlin evaluates the arguments left to right, so the reads consume the parcel in
                // exactly the order writeToParcel produced it.
                return CommunityElement(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<UserItem>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<CommunityCommentsElement>(size)
                        var index = 0
                        // Reads exactly the number of comment records announced by the count
                        // written before them.
                        while (index != size) {
                            list.add(CommunityCommentsElement.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                )
            }

            // Lets Parcel allocate a typed array when it reads arrays of this class, with each
            // slot initially null.
            override fun newArray(size: Int): Array<CommunityElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
