package com.rennovik.app.home.myinfo.settings.account

import androidx.activity.viewModels
import app.databinding.WebViewBinding6
import app.deeplink.ViewUtils
import app.induce.ConfirmDialogBuilder
import base.BaseActivity
import com.rennovik.app.R
import com.rennovik.app.core.network.NetworkResponse
import network.ApiUrl

/**
 * Leaving the service: leave-validate first; when it reports a reason not to leave, that message
 * is shown and the screen closes, otherwise the site's leave page opens in the web view.
 */
class DropOutActivity : BaseActivity<WebViewBinding6>(R.layout.activity_webview) {
    private val viewModel: AccountViewModel by viewModels()

    override fun getToolbarTitle(): String = getString(R.string.user_dropout)

    override fun setUpObserver() {
        binding.titleView.text = getString(R.string.user_dropout)
        viewModel.leaveValidate.observe(this) { response ->
            hideProgress()
            val message = response.data?.body?.result?.resultMessage
            if (response.status != NetworkResponse.Status.SUCCESS || !message.isNullOrEmpty()) {
                ConfirmDialogBuilder(
                    this, null, message ?: response.message, getString(R.string.confirm), null,
                    null, null, null, { finish() }, null, null, null
                )
            } else {
                ViewUtils.configureWebView(binding.webView, "DropOutActivity", null)
                binding.webView.loadUrl(ApiUrl.of(LEAVE_URL))
            }
        }
    }

    override fun loadData() {
        showProgress()
        viewModel.getLeaveValidate()
    }

    companion object {
        const val LEAVE_URL = "https://crowdfund.example/settings/leave"
    }
}
