/*
 * Formats timestamps for message bubbles and for the new-chat button's reopening time, in the
 * given language or in English when none is given.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.text.format.DateUtils
import com.dordavel.channel.plugin.android.open.option.Language
import io.channel.plugin.android.extension.translate
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {
    /**
     * "Just now", a time of today, or a date, in the given language.
     */
    @JvmStatic
    fun formatRelativeDatetime(context: Context, timestamp: Long, language: Language?): String {
        // A zero or negative timestamp yields an empty string.
        if (timestamp <= 0) return ""
        val now = System.currentTimeMillis()
        val locale = (language ?: Language.ENGLISH).toLocale()
        return when {
            // A timestamp in the future also gives a negative difference, so it reads as "just
            // now". For example, one 30 s ahead gives now - timestamp = -30000.
            now - timestamp < DateUtils.MINUTE_IN_MILLIS -> translate("ch.time.just_now", context, language) ?: ""
            // Today's times show as hours and minutes. Older ones show month and day with no year,
            // so the same date in different years looks the same.
            DateUtils.isToday(timestamp) -> SimpleDateFormat("HH:mm", locale).format(Date(timestamp))
            else -> SimpleDateFormat("MM/dd", locale).format(Date(timestamp))
        }
    }

    /**
     * When the channel opens again, as "Back at ..." in the given language and clock.
     */
    @JvmStatic
    fun formatOperationTime(context: Context, language: Language?, is24HourFormat: Boolean, nextOperatingAt: Long): String {
        val locale = (language ?: Language.ENGLISH).toLocale()
        val time = SimpleDateFormat(if (is24HourFormat) "EEE HH:mm" else "EEE h:mm a", locale).format(Date(nextOperatingAt))
        // Falls back to the context's translation when none exists for the given language. The
        // time is then put into the string with String.format.
        return (translate("ch.response_status.back_at", context, language) ?: "ch.response_status.back_at".translate(context)).format(time)
    }
}
