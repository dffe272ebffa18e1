/*
 * Turns a PendingIntent into an IntentSenderRequest and starts it through the sign-up activity's
 * signInLauncher, dropping any exception the launch throws.
 */
package com.rennovik.app.sign

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest

class EmailHintLauncher(private val activity: SignUpInputActivity) : (PendingIntent) -> Unit {
    override fun invoke(result: PendingIntent) {
        try {
            activity.signInLauncher.launch(
                IntentSenderRequest.Builder(result.intentSender).build()
            )
        } catch (e: Exception) {
            // Launch failures are ignored
        }
    }
}
