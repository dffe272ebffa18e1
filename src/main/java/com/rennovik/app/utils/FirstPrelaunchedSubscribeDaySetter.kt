/*
 * Stores the current wall-clock time in epoch milliseconds under the suffixed key that
 * FirstPrelaunchedSubscribeDayGetter reads.
 */
package com.rennovik.app.utils

import com.rennovik.app.core.extensions.namedPreferences
import com.rennovik.app.core.extensions.preferenceKeySuffix
import app.induce.InducePushSchedule as InducePushModalManager

class FirstPrelaunchedSubscribeDaySetter(private val schedule : InducePushModalManager) : () -> Unit {
    override operator fun invoke() {
        schedule.context.apply {
            // Each call overwrites the stored time, so callers check the getter for -1 to keep the
            // first value.
            val time = System.currentTimeMillis()
            with(namedPreferences("rennovik_system").edit()) {
                putLong("FIRST_PRELAUNCHED_SUBSCRIBE_DAY${this@apply.preferenceKeySuffix()}", time)
                apply()
            }
        }
    }
}
