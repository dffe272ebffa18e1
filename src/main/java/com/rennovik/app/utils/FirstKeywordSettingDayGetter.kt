/*
 * Reads the keyword-setting-day flag from the "rennovik_system" preferences of the schedule's
 * context, under FIRST_KEYWORD_SETTING_DAY plus preferenceKeySuffix().
 */
package com.rennovik.app.utils

import com.rennovik.app.core.extensions.namedPreferences
import com.rennovik.app.core.extensions.preferenceKeySuffix
import app.induce.InducePushSchedule as InducePushModalManager

class FirstKeywordSettingDayGetter(private val schedule: InducePushModalManager) : () -> Boolean {
    override operator fun invoke(): Boolean {
        schedule.context.let {
            // Yields false until FirstKeywordSettingDaySetter writes true under this same key.
            return it.namedPreferences("rennovik_system").getBoolean("FIRST_KEYWORD_SETTING_DAY${it.preferenceKeySuffix()}", false)
        }
    }
}
