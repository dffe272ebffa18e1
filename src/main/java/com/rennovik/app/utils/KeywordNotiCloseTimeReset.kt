/*
 * Resets the KEYWORD_NOTI_CLOSE_TIME flag to false in the default preferences of the view's
 * context. Unlike the First*Day keys, this key carries no preferenceKeySuffix().
 */
package com.rennovik.app.utils

import com.rennovik.app.core.extensions.preferences
import app.induce.InduceSystemPushView as InduceSystemPushViewManager

class KeywordNotiCloseTimeReset(private val view: InduceSystemPushViewManager) : () -> Unit {
    override operator fun invoke() {
        view.context.let {
            with(it.preferences().edit()) {
                putBoolean("KEYWORD_NOTI_CLOSE_TIME", false)
                apply()
            }
        }
    }
}
