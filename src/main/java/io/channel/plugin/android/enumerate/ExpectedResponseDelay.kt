/*
 * Each delay pairs its server value with a translation key, the same clock icon and a green,
 * orange or red tint.
 */
package io.channel.plugin.android.enumerate

import com.dordavel.channel.plugin.android.R

/**
 * How soon the team usually answers, with its short text and status icon.
 */
enum class ExpectedResponseDelay(
    val value: String,
    val shortKey: String,
    val iconId: Int,
    val iconColorId: Int,
) {
    Instant("instant", "ch.response_status.instant", R.drawable.ch_icon_clock, R.color.ch_bgtxt_green_normal),
    Normal("normal", "ch.response_status.normal", R.drawable.ch_icon_clock, R.color.ch_bgtxt_orange_normal),
    Delayed("delayed", "ch.response_status.delayed", R.drawable.ch_icon_clock, R.color.ch_bgtxt_red_normal);

    /**
     * An unknown or null value falls back to Normal, so the orange status is shown.
     */
    companion object {
        @JvmStatic
        fun fromValue(value: String?): ExpectedResponseDelay = values().firstOrNull { it.value == value } ?: Normal
    }
}
