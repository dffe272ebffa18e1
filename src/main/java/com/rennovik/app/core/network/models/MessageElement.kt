/*
 * Mutable message model that the parcelize plugin makes Parcelable, so it can travel in Android
 * bundles and intents; nearly every field is nullable with a null default.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageElement (
     var partner: UserItem? = null,
     var messageThreadUuid: String? = null,
     var messageUuid: String? = null,
     var sentAt: String? = null,
     var body: String? = null,
     var project: ProjectContentsElement? = null,
     var unReadCount: Int? = null,
     var userPermalink: String? = null,
     var messageContentType: String? = null,
     var originalImageFileUrl: String? = null,
     var thumbnailImageFileUrl: String? = null,
     var isImageExpired: Boolean? = null,
     var isRead: Boolean = false,
     var messageTempImageId: String? = null
) : Parcelable
