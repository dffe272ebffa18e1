package com.dordavel.channel.plugin.android.model.entity

/**
 * A way to reach the channel besides the chat: an outside messenger or a phone number.
 */
interface Contact {
    val title: String?
}
