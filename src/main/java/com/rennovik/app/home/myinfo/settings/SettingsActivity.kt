/*
 * Settings screen that shows account items only while a saved token exists, shows the app version,
 * and signs the user out. logout() shows progress and asks the view model for the token call. The
 * logoutResult observer hides progress. On SUCCESS it runs the second repository call, clears
 * local login state, returns RESULT_OK and reopens MainActivity with a logout flag.
 */
package com.rennovik.app.home.myinfo.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import base.BaseActivity
import com.rennovik.app.BuildConfig
import com.rennovik.app.MainActivity
import com.rennovik.app.R
import com.rennovik.app.core.extensions.savedToken
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.utils.AndroidUtils
import app.databinding.SettingsBinding
import app.deeplink.toSpannedText

class SettingsActivity : BaseActivity<SettingsBinding>(R.layout.activity_settings) {

    companion object{
        const val DEFAULT_RESULT = 0
    }

    private val viewModel by viewModels<SettingViewModel>()

    override fun getToolbarTitle(): String {
        return getString(R.string.title_setting)
    }

    /**
     * This is rechecked on every resume, so the items follow a token saved or cleared while
     * another screen was in front. A null or empty token hides them.
     */
    override fun onResume() {
        super.onResume()

        val toks = savedToken()
        val visibility = when {
            toks.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }

        binding.itemOne.visibility = visibility
        binding.itemFive.visibility = visibility
        binding.itemSix.visibility = visibility
        binding.itemEight.visibility = visibility
        binding.itemThree.visibility = visibility
        binding.itemTwo.visibility = visibility
    }

    override fun setUpUI() {
        binding.setActivity(this)

        binding.itemNine.setItemTitle(toSpannedText(getString(R.string.title_version_info_current, BuildConfig.VERSION_NAME)))
        binding.itemNine.binding.ivArrow.visibility = View.GONE

        viewModel.logoutResult.observe(this) {
            hideProgress()

            // Any other status only hides the progress and leaves the user on this screen.
            if (it.status == NetworkResponse.Status.SUCCESS) {
                viewModel.deleteCategory()

                // Signs out of the login providers and clears cookies, cache and stored preferences
                AndroidUtils.logout(this)

                setResult(RESULT_OK, Intent())
                finish()

                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, removes
                // activities above it, and delivers the logout extra to it.
                Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("ExtraParameterLogout", true)
                    startActivity(this)
                }
            }
        }
    }

    fun logout() {
        showProgress()
        viewModel.logout()
    }

    override fun loadData() {
    }

    override fun restoreState(savedInstanceState: Bundle?) = Unit
}
