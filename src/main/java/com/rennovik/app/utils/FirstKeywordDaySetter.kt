/*
 * Sets the keyword-day flag to true in the "rennovik_system" preferences, under the suffixed key
 * that FirstKeywordDayGetter reads.
 */
package com.rennovik.app.utils

import com.rennovik.app.core.extensions.namedPreferences
import com.rennovik.app.core.extensions.preferenceKeySuffix
import app.induce.InducePushSchedule as InducePushModalManager

class FirstKeywordDaySetter(private val schedule : InducePushModalManager) : () -> Unit {
    override operator fun invoke() {
        schedule.context.apply {
            with(namedPreferences("rennovik_system").edit()) {
                putBoolean("FIRST_KEYWORD_DAY${this@apply.preferenceKeySuffix()}", true)
                // apply() updates memory at once and saves to disk in the background.
                apply()
            }
        }
    }
}
