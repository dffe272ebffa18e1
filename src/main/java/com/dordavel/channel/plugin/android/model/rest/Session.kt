package com.dordavel.channel.plugin.android.model.rest

/**
 * A person's read state in one chat: alerts and unread messages not yet seen.
 */
class Session(
    val id: String? = null,
    val chatId: String? = null,
    val personType: String? = null,
    val personId: String? = null,
    val alert: Int = 0,
    val unread: Int = 0,
    val readAt: Long? = null,
)
