package io.channel.plugin.android.presentation.common.message.model

/**
 * What a chat row marks: a count of alerts, or only that something is unread.
 */
sealed class BadgeItem {
    class Alert(val alert: Int) : BadgeItem()

    object Unread : BadgeItem()
}
