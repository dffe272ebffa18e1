package io.channel.plugin.android.model.entity

/**
 * Whatever shows with an avatar and a name: a channel, manager, bot, user or message row.
 */
interface ProfileEntity {
    val avatarUrl: String?
    val name: String?
}
