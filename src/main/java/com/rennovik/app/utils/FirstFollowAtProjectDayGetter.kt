/*
 * Reads the stored follow-at-project time in epoch milliseconds from the "rennovik_system"
 * preferences, under FIRST_FOLLOW_AT_PROJECT_DAY plus preferenceKeySuffix().
 */
package com.rennovik.app.utils

import com.rennovik.app.core.extensions.namedPreferences
import com.rennovik.app.core.extensions.preferenceKeySuffix
import app.induce.InducePushSchedule as InducePushModalManager

class FirstFollowAtProjectDayGetter(private val schedule: InducePushModalManager) : () -> Long {
    override operator fun invoke(): Long {
        schedule.context.apply {
            // Returns -1 when FirstFollowAtProjectDaySetter has never written this key.
            return namedPreferences("rennovik_system").getLong("FIRST_FOLLOW_AT_PROJECT_DAY${preferenceKeySuffix()}", -1L)
        }
    }
}
