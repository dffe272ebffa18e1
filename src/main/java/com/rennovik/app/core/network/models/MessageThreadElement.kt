/*
 * Parcelable message thread grouping a partner, project, pledge and its messages.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageThreadElement (
     var partner: UserItem?,
     var project: ProjectContentsElement?,
     var pledge: PledgeElement?,
     var messages: MutableList<MessageElement> = mutableListOf(),
     var id: String?,
     var unreadCount: Int = 0
) : Parcelable
