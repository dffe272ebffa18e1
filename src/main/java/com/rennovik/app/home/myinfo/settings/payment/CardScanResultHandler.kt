/*
 * Handles the CardInfo dialog's answer for CardScanActivity. True restarts capture on the same
 * camera preview. False returns the activity's current card number, month and year as RESULT_OK
 * extras and then finishes the activity.
 */
package com.rennovik.app.home.myinfo.settings.payment

import android.app.Activity
import android.content.Intent
import app.databinding.AbstractCardScanBinding

class CardScanResultHandler (private val activity: CardScanActivity) :
    (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.getRecognizer().startCapture((activity.binding as AbstractCardScanBinding).cameraPreview)
        } else {
            val activityResult = Intent().apply {
                putExtra("ExtraParameterCardNumber", activity.cardNumber)
                putExtra("ExtraParameterExpiredMonth", activity.expiredMonth)
                putExtra("ExtraParameterExpiredYear", activity.expiredYear)
            }

            activity.setResult(Activity.RESULT_OK, activityResult)
            activity.finish()
        }
    }
}
