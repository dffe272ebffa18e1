/*
 * Function object that hands a PendingIntent to EmailSignInFragment.onEmailClick.
 */
package com.rennovik.app.sign

import android.app.PendingIntent

class OnEmailClickCallback(private val fragment: EmailSignInFragment) : (PendingIntent) -> Unit {
    override fun invoke(result: PendingIntent) = fragment.onEmailClick(result)
}
