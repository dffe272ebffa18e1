/*
 * Shows a web page named by the "url" intent extra in a WebView, but only after the user has an
 * auth token. loadData either starts sign-in through loginLauncher, which restoreState registers
 * so that its result reruns loadData or closes the screen, or sets up the clients, cookies and
 * JavaScript bridge and loads the page. A window the page opens becomes a second WebView stacked
 * in bottomContainer and tracked in popupWebView. Back presses close that popup first, then walk
 * back through page history, then open the main screen.
 */
package com.rennovik.app.home.backing

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import com.rennovik.app.Constants
import com.rennovik.app.MainActivity
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.getAuthToken
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.WebAppBridge
import backing.BackingCancelActivityBase
import app.base.ActivityLauncher
import app.base.CloseBackCallback
import app.click2.ClickDispatcher
import app.deeplink.DismissClickListener
import app.deeplink.ViewUtils
import app.dispatch3.DispatchRunnable
import app.databinding.WebViewBinding4
import network.ApiUrl

class BackingCancelActivity : BackingCancelActivityBase<WebViewBinding4>(R.layout.activity_backing_cancel) {

    var startUrl: String? = null
    var lastUrl: String? = null
    var pledgeId: String? = null
    private var loginPending: String? = null

    private var popupWebView: WebView? = null
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null

    override fun loadData() {
        if (getAuthToken(this).isNullOrEmpty()) {
            // loginLauncher is null until restoreState has run; before that the safe call skips
            // the launch.
            loginLauncher?.launch(LoginAction())
        } else {
            startUrl = intent.getStringExtra("url")
            // The last path segment becomes pledgeId, so ".../pledges/123" gives "123"; with no
            // slash, lastIndexOf is -1 and the whole string is kept.
            if (!startUrl.isNullOrEmpty()) pledgeId = startUrl!!.substring(startUrl!!.lastIndexOf("/") + 1)
            val url = startUrl

            binding.webView.webViewClient = webViewClient
            binding.webView.webChromeClient = webChromeClient
            // The clients are assigned before configuration and before the first load, so the
            // first page start already reaches them.
            ViewUtils.configureWebView(binding.webView, "BackingCancelActivity", null)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
            cookieManager.acceptCookie()

            binding.webView.addJavascriptInterface(WebAppBridge(this, null, supportFragmentManager, this), "RennovikApp")
            // The starting intent has to carry a non-empty "url" extra for the load to go ahead.
            binding.webView.loadUrl(ApiUrl.of(url!!), Constants.appInfo)
        }
    }

    override fun onPause() {
        // Rewind the page history when the screen is closing
        if (isFinishing) while (binding.webView.canGoBack()) binding.webView.goBack()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        loginPending = null
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // After sign-in the token is read again: if it is still empty the screen closes, otherwise
        // loadData runs again and now takes the loading branch.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            if (getAuthToken(this).isNullOrEmpty()) finish()
            else loadData()
        }
    }

    override fun initListeners() {
        binding.topContainer.setOnClickListener(ClickDispatcher(this))
        // Back order: an open popup is removed and forgotten first, then one history step is
        // taken, and only with no history left does the app go to the main screen.
        onBackPressedDispatcher.addCallback(this, CloseBackCallback {
            if (popupWebView != null) {
                binding.bottomContainer.removeView(popupWebView)
                popupWebView = null
            } else if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                goToMain()
            }
        })
    }

    /**
     * Opens the main screen with a deep-link extra for the home tab, using new-task flags, and
     * finishes this screen so back does not return here.
     */
    fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("ExtraParameterDeepLink", "rennovik://rennovik.view/main?tab=home")
        val launcher = ActivityLauncher(this, intent, -1, null, null)
        launcher.withNewTaskFlags()
        launcher.launch()
        finish()
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.webView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // On help-site pages this calls a function that the page itself has to define;
            // elsewhere nothing is run.
            if (url.contains("help.crowdfund.example") == true) view.evaluateJavascript("javascript:removeZendeskHeaderFooter();", null)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            // WebView calls this off the UI thread for every resource request, so the work is
            // posted to the UI thread; returning super leaves the request to load normally.
            this@BackingCancelActivity.runOnUiThread(DispatchRunnable(view, this@BackingCancelActivity))
            return super.shouldInterceptRequest(view, request)
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult,
        ): Boolean {
            if (!this@BackingCancelActivity.isFinishing) { // 예외처리
                AlertDialog.Builder(this@BackingCancelActivity)
                    .setMessage(message)
                    .setNeutralButton("OK", DismissClickListener.DISMISS_BACKING)
                    .show()
                // Cancelling releases the page's script straight away instead of holding it until
                // the dialog is dismissed; returning true marks the alert as handled.
                result.cancel()
            }
            return true
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            popupWebView = WebView(this@BackingCancelActivity)
            // The popup loads its own links inside itself and shares this chrome client, so its
            // alerts and windows are handled here too.
            popupWebView?.webViewClient = PassThroughWebViewClient()
            popupWebView?.webChromeClient = this
            popupWebView?.let {
                ViewUtils.configureWebView(
                    it,
                    "SHARE_WEBVIEW",
                    null
                )
            }

            popupWebView?.addJavascriptInterface(WebAppBridge(this@BackingCancelActivity, null, null, null), "RennovikApp")
            binding.bottomContainer.addView(
                popupWebView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            (resultMsg!!.obj as WebView.WebViewTransport).webView = popupWebView
            resultMsg.sendToTarget()
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    object DialogListener {
        const val DEFAULT_VALUE = 0
    }
}
