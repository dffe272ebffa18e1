package app.induce

import android.content.Context
import android.view.View
import app.databinding.ActionButtonBinding2
import com.rennovik.app.core.extensions.areNotificationsEnabled
import com.rennovik.app.core.extensions.preferences
import com.rennovik.app.utils.KeywordNotiCloseTimeReset
import com.rennovik.app.utils.MessageNotiCloseTimeReset

/**
 * The banner that asks for the system notification permission. It shows while notifications are
 * off; on the keyword and message screens a close hides it until the next app start.
 */
class InduceSystemPushView(val context: Context, val binding: ActionButtonBinding2, val type: String) {

    val onDismiss: (() -> Unit)? = when (type) {
        "KEYWORD" -> KeywordNotiCloseTimeReset(this)
        "MESSAGE" -> MessageNotiCloseTimeReset(this)
        else -> null
    }

    init {
        updateView()
    }

    /** Shows the banner while system notifications are off and it was not closed. */
    fun updateView() {
        val closed = when (type) {
            "KEYWORD" -> !context.preferences().getBoolean("KEYWORD_NOTI_CLOSE_TIME", true)
            "MESSAGE" -> !context.preferences().getBoolean("MESSAGE_NOTI_CLOSE_TIME", true)
            else -> false
        }
        binding.mLayout.visibility = if (!context.areNotificationsEnabled() && !closed) View.VISIBLE else View.GONE
    }
}
