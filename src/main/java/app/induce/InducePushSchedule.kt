/*
 * showMarketingPush first picks a modal mode from the marketing push setting and the system
 * notification state. It then asks isDue, and records the showing with markShown before building
 * the fragment. isDue and markShown branch on the same keys, so each occasion reads and writes one
 * record. Seven named keys go through their getter and setter classes. Any other key is stored as
 * a millisecond timestamp in the rennovik_system preferences, under the key plus
 * preferenceKeySuffix.
 */
package app.induce

import android.content.Context
import android.text.format.DateUtils
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt
import com.rennovik.app.core.extensions.areNotificationsEnabled
import com.rennovik.app.core.extensions.namedPreferences
import com.rennovik.app.core.extensions.preferenceKeySuffix
import com.rennovik.app.dialog.MarketingPushFragment
import com.rennovik.app.utils.FirstBackingDayGetter
import com.rennovik.app.utils.FirstBackingDaySetter
import com.rennovik.app.utils.FirstCategoryDayGetter
import com.rennovik.app.utils.FirstCategoryDaySetter
import com.rennovik.app.utils.FirstFollowAtProfileDayGetter
import com.rennovik.app.utils.FirstFollowAtProfileDaySetter
import com.rennovik.app.utils.FirstFollowAtProjectDayGetter
import com.rennovik.app.utils.FirstFollowAtProjectDaySetter
import com.rennovik.app.utils.FirstKeywordDayGetter
import com.rennovik.app.utils.FirstKeywordDaySetter
import com.rennovik.app.utils.FirstKeywordSettingDayGetter
import com.rennovik.app.utils.FirstKeywordSettingDaySetter
import com.rennovik.app.utils.FirstPrelaunchedSubscribeDayGetter
import com.rennovik.app.utils.FirstPrelaunchedSubscribeDaySetter

/**
 * Decides whether the push consent modal may be shown for one occasion, named by preferenceKey,
 * and builds it. FIRST_*_DAY flags allow it once; the dated keys allow it once a day.
 */
class InducePushSchedule(val context: Context, val preferenceKey: String) {

    /**
     * The first four named keys hold a flag and stay due until it is set; the rest compare a
     * stored time with today. A missing default-branch entry reads as -1, which is never today, so
     * a key not yet used is due.
     */
    private fun isDue(): Boolean = when (preferenceKey) {
        "FIRST_CATEGORY_DAY" -> !FirstCategoryDayGetter(this)()
        "FIRST_KEYWORD_DAY" -> !FirstKeywordDayGetter(this)()
        "FIRST_KEYWORD_SETTING_DAY" -> !FirstKeywordSettingDayGetter(this)()
        "FIRST_BACKING_DAY" -> !FirstBackingDayGetter(this)()
        "FIRST_FOLLOW_AT_PROFILE_DAY" -> !DateUtils.isToday(FirstFollowAtProfileDayGetter(this)())
        "FIRST_FOLLOW_AT_PROJECT_DAY" -> !DateUtils.isToday(FirstFollowAtProjectDayGetter(this)())
        "FIRST_PRELAUNCHED_SUBSCRIBE_DAY" -> !DateUtils.isToday(FirstPrelaunchedSubscribeDayGetter(this)())
        else -> !DateUtils.isToday(
            context.namedPreferences("rennovik_system").getLong("$preferenceKey${context.preferenceKeySuffix()}", -1L)
        )
    }

    /**
     * Runs before the fragment exists, so the occasion counts as shown even if the caller never
     * displays it.
     */
    private fun markShown() {
        when (preferenceKey) {
            "FIRST_CATEGORY_DAY" -> FirstCategoryDaySetter(this)()
            "FIRST_KEYWORD_DAY" -> FirstKeywordDaySetter(this)()
            "FIRST_KEYWORD_SETTING_DAY" -> FirstKeywordSettingDaySetter(this)()
            "FIRST_BACKING_DAY" -> FirstBackingDaySetter(this)()
            "FIRST_FOLLOW_AT_PROFILE_DAY" -> FirstFollowAtProfileDaySetter(this)()
            "FIRST_FOLLOW_AT_PROJECT_DAY" -> FirstFollowAtProjectDaySetter(this)()
            "FIRST_PRELAUNCHED_SUBSCRIBE_DAY" -> FirstPrelaunchedSubscribeDaySetter(this)()
            else -> context.namedPreferences("rennovik_system").edit()
                .putLong("$preferenceKey${context.preferenceKeySuffix()}", System.currentTimeMillis())
                .apply()
        }
    }

    /**
     * Null when nothing needs asking or the occasion is not due. With marketing push already on,
     * the modal asks only for the system notification permission, and only when checkSystemPush
     * is set.
     */
    fun showMarketingPush(checkSystemPush: Boolean, onCancel: (() -> Unit)?): MarketingPushFragment? {
        val marketingOn = SharedPreferenceExtentionKt.isMarketingPushEnabled(context)
        val systemOn = context.areNotificationsEnabled()
        // For example, marketing off gives EVERYTHING_SHOW whatever checkSystemPush says.
        // Marketing on with checkSystemPush set and notifications off gives ONLY_SHOW_SYSTEM_PUSH.
        // Every other case returns null before the schedule is read or written.
        val flag = when {
            !marketingOn -> "EVERYTHING_SHOW"
            checkSystemPush && !systemOn -> "ONLY_SHOW_SYSTEM_PUSH"
            else -> return null
        }
        if (!isDue()) return null
        markShown()
        return MarketingPushFragment.newInstance(preferenceKey, flag) { onCancel?.invoke() }
    }

    /**
     * With marketing push off, this still returns the full modal.
     */
    fun showSystemPush(): MarketingPushFragment? = showMarketingPush(true, null)
}
