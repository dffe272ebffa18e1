package io.channel.plugin.android.enumerate

/**
 * What the messenger offers outside opening hours: chats as usual, no chats, or no messenger.
 */
enum class AwayOption(val value: String) {
    ACTIVE("active"),
    DISABLED("disabled"),
    HIDDEN("hidden");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): AwayOption = values().firstOrNull { it.value == value } ?: ACTIVE
    }
}
