package app.induce

import androidx.fragment.app.FragmentActivity
import app.deeplink.formatDate
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt
import com.rennovik.app.dialog.MarketingPushFragment
import java.util.Date

/**
 * Schedules the marketing push modal: while marketing pushes are off it is offered at most once a
 * day per user, the day being stored under preferenceKey followed by the user's uuid.
 */
class InducePushSchedule(private val activity: FragmentActivity, val preferenceKey: String) {

    fun createMarketingDialog(force: Boolean, onCancel: () -> Unit): MarketingPushFragment? {
        if (SharedPreferenceExtentionKt.isMarketingPushEnabled(activity)) return null
        val shownDay = SharedPreferenceExtentionKt.getMarketingModalShowDay(activity)
        val now = System.currentTimeMillis()
        if (!force && shownDay != -1L && formatDate(Date(shownDay)) == formatDate(Date(now))) return null
        SharedPreferenceExtentionKt.getPreferences(activity, "rennovik_system").edit()
            .putLong(preferenceKey + SharedPreferenceExtentionKt.getUserUuid(activity), now)
            .apply()
        return MarketingPushFragment.newInstance(preferenceKey, "ONLY_SHOW_SYSTEM_PUSH", onCancel)
    }
}
