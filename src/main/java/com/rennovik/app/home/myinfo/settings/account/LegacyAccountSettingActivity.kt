/*
 * Hosts the legacy account settings screen, which has no state restore, observers or view setup of
 * its own, and passes every activity result on to a shared sign-in view model.
 */
package com.rennovik.app.home.myinfo.settings.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.account.InjectableLegacyActivity
import com.rennovik.app.R
import com.rennovik.app.sign.SignInViewModel

class LegacyAccountSettingActivity : InjectableLegacyActivity(R.layout.activity_legacy_account_setting) {
    private val signInViewModel by viewModels<SignInViewModel>()

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun setUpObserver() { }

    override fun initViews() { }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Packs the request code, result code and intent into one triple so that code observing
        // this view model can handle results delivered to this activity.
        signInViewModel.activityResult.value = Triple(requestCode, resultCode, data)
    }

}
