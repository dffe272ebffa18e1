/*
 * Shows a pledge detail web page in a WebView once the user is signed in, and connects that page
 * to native screens. The flow starts in restoreState, which registers the sign-in, card-scan and
 * card-add launchers, and then loadData, which either starts sign-in or sets up and loads the
 * page. The page can call JsBridge.startCardScan, which checks permissions, scans a card, opens
 * the card-add screen and reports the new card's id back to the page through JavaScript. Request
 * interception records warranty deletions and cancel calls; back handling reads the warranty flag
 * to set the result. Pages that open new windows get a second WebView stacked in the same frame.
 */
package com.rennovik.app.home.backing

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import backing.BackingActivityBase

import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.getSavedToken
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.PaymentItem
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity
import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.WebAppBridge

import app.databinding.WebViewBinding2

import app.dispatch3.DispatchRunnable

import app.listeners.DialogDismissListener

import app.base.ActivityLauncher
import app.base.CloseBackCallback

import app.deeplink.ViewUtils
import network.ApiUrl

class BackingActivity : BackingActivityBase<WebViewBinding2>(R.layout.activity_webview_toolbar) {
    /**
     * The same value is passed to ViewUtils.configureWebView for both the main WebView and any
     * popup WebView.
     */
    private val userAgentValue by lazy {
        " appVersion=2.0.13"
    }
    var startUrl: String? = null
    var lastUrl: String? = null
    var isCanceled: Boolean = false
    private var pendingUrl: String? = null
    var pledgeId: String? = null
    var openBackingTab: Boolean? = null
    private var popupWebView: WebView? = null
    /**
     * Set when a DELETE to the project-warranty API is seen. Each back press then sets RESULT_OK,
     * and onResume clears it after a navigation.
     */
    private var warrantyDeleted: Boolean = false
    /**
     * Public flag. If it is true at onPause, the history is rewound, and the next onResume reloads
     * the page from loadData.
     */
    var navigated: Boolean = false
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    private var cardAddLauncher: ActivityResultLauncher<PaymentItem?>? = null
    private var cardScanLauncher: ActivityResultLauncher<Intent>? = null

    override fun loadData() {
        // With no saved token the sign-in launcher runs instead. Its callback calls loadData again
        // or finishes the activity.
        if (getSavedToken(this).isNullOrEmpty()) {
            loginLauncher?.launch(LoginAction())
        } else {
            startUrl = intent.getStringExtra("url")
            if (!startUrl.isNullOrEmpty()) {
                // Takes the text after the last slash, so ".../pledges/123" gives "123". With no
                // slash, lastIndexOf returns -1, and +1 makes the whole URL the id.
                pledgeId = startUrl!!.substring(startUrl!!.lastIndexOf("/").plus(1))
            }
            // The intent extra is read only while the value is still null, so reloads from
            // onResume keep the first value.
            if (openBackingTab == null) {
                openBackingTab =
                    intent.getBooleanExtra("ExtraParameterFromBackingComplete", false)
            }

            // The clients are attached before loadUrl so the first page load already goes through
            // them.
            binding.webView.webViewClient = webViewClient
            binding.webView.webChromeClient = chromeClient
            ViewUtils.configureWebView(
                binding.webView,
                "BackingActivity",
                userAgentValue
            )
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
            CookieManager.getInstance().acceptCookie()
            // Every page in the main WebView can call JsBridge methods under the name RennovikApp.
            // onCreateWindow gives popups their own instance.
            binding.webView.addJavascriptInterface(JsBridge(), "RennovikApp")
            binding.webView.loadUrl(ApiUrl.of(startUrl!!), Constants.appInfo)
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_backing_detail)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    override fun initListeners() {
        // The order matters: an open popup is closed first, then web history is stepped back, and
        // only when both are used up does the activity finish.
        onBackPressedDispatcher.addCallback(this, CloseBackCallback {
            if (warrantyDeleted) {
                setResult(Activity.RESULT_OK, Intent())
            }
            if (popupWebView != null) {
                binding.frame.removeView(popupWebView)
                popupWebView = null
            } else {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        // The alert is shown as a native dialog and the JsResult is cancelled at once, so the
        // page's alert call returns without waiting for the dialog. Returning true tells the
        // WebView the alert was handled here.
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            if (!isFinishing) {
                AlertDialog.Builder(this@BackingActivity)
                    .setMessage(message)
                    .setNeutralButton("OK", DialogDismissListener.backing)
                    .show()
                result.cancel()
            }
            return true
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // For a window the page opens, a new WebView is built, covers the main one inside
            // binding.frame, and is handed to the WebViewTransport. sendToTarget then lets the
            // WebView load the new window's content into it.
            popupWebView = WebView(this@BackingActivity)
            popupWebView?.webViewClient = PopupWebViewClient()
            // The popup shares this chrome client, so alerts and further window opens inside it
            // are handled the same way.
            popupWebView?.webChromeClient = this
            popupWebView?.let {
                ViewUtils.configureWebView(
                    it,
                    "SHARE_WEBVIEW",
                    userAgentValue
                )
            }
            popupWebView?.addJavascriptInterface(JsBridge(), "RennovikApp")
            binding.frame.addView(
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

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
            super.onPageStarted(view, url, favIcon)
            // The main WebView is made visible as soon as any page starts loading in it.
            binding.webView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // On pages from this help host, a function defined by the page is called once loading
            // ends.
            if (url.contains("help.fundingsite.example")) {
                view.evaluateJavascript("javascript:removeZendeskHeaderFooter();", null)
            }
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // WebView calls this method off the UI thread for every resource request, including
            // scripts, images and XHR calls, not only page loads.
            val url = request.url.toString()
            if (url.contains("/api/v3/project-warranty")) {
                if (request.method == "DELETE") {
                    warrantyDeleted = true
                }
            }
            // Any request whose URL ends in "/cancel" sets isCanceled, whatever its HTTP method.
            if (url.endsWith("/cancel")) {
                isCanceled = true
            }
            // The runnable is posted to the UI thread because this callback runs on a WebView
            // worker thread.
            runOnUiThread((DispatchRunnable(view, this@BackingActivity)))
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) : Boolean {
            try {
                if (request?.url?.scheme == "intent" || request?.url?.scheme == "nidlogin" || (request?.url?.toString()?.startsWith("https")?.not() == true && request.url?.toString()?.startsWith("http")?.not() == true)) {
                    val intent =
                        Intent.parseUri(request!!.url.toString(), Intent.URI_INTENT_SCHEME)
                    // web content may only open browsable targets, never a chosen component
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    try {
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        // If no activity can handle the intent, the browser_fallback_url extra
                        // from the intent URI is loaded in the same WebView. If there is no
                        // fallback, a toast is shown. Either way the URL is reported as handled.
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            view?.loadUrl(fallbackUrl)
                            return true
                        } else {
                            showToastResource(this@BackingActivity, R.string.error_app_not_installed)
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                // do nothing
            }
            // Reached for http(s) URLs, and when Intent.parseUri throws. The default WebViewClient
            // returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Returning false from both shouldOverrideUrlLoading overloads keeps every navigation inside
     * the popup WebView.
     */
    class PopupWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    override fun onPause() {
        // Steps back until canGoBack is false, so the main WebView returns to its first history
        // entry before the reload in onResume.
        if (navigated) {
            while (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // After a navigation, loadData runs again, so the token check, the WebView setup and
        // loadUrl all repeat.
        if (navigated) {
            pendingUrl = null
            warrantyDeleted = false
            loadData()
        }
        navigated = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Request code 2 matches the one passed to requestPermissions in onStartCardScan.
            2 -> {
                if (grantResults.isNotEmpty()) {
                    permissions.forEachIndexed { index, _ ->
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            // PERMISSION DENIED
                            showToastResource(this@BackingActivity, R.string.toast_msg_card_permission_allow)
                            // If any requested permission is denied, scanning is skipped and the
                            // card-add screen opens directly for manual entry. The return ends the
                            // whole callback.
                            Intent(this@BackingActivity, PaymentCardAddActivity::class.java).apply {
                                putExtra("ExtraParameterPath", "/pledgedetail")
                            }.run {
                                ActivityLauncher(this@BackingActivity, this, -1, null, null).launch()
                            }
                            return
                        }
                    }
                }
                // Reached when every result is PERMISSION_GRANTED. From here the flow matches
                // onStartCardScan.
                cardScanLauncher?.launch(Intent(this@BackingActivity, CardScanActivity::class.java).apply {
                    putExtra("ExtraParameterPath", "/pledgedetail")
                })
            }
        }
    }

    /**
     * The card scan needs the camera (and storage up to API 28); missing permissions are asked for
     * first and the answer arrives in onRequestPermissionsResult.
     */
    private fun onStartCardScan() {
        // Above API 28 only CAMERA is checked. On API 28 and below, storage is also needed.
        val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) arrayOf(Manifest.permission.CAMERA)
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            // Only the permissions not yet granted are requested, and the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), 2)
            return
        }
        cardScanLauncher?.launch(Intent(this, CardScanActivity::class.java).apply {
            putExtra("ExtraParameterPath", "/pledgedetail")
        })
    }

    /**
     * Each instance is bound to this activity and its fragment manager. Both the main WebView and
     * any popup WebView get one.
     */
    inner class JsBridge : WebAppBridge(this@BackingActivity, null, supportFragmentManager, this@BackingActivity) {
        @JavascriptInterface
        override fun startCardScan() {
            super.startCardScan()
            // Methods marked with @JavascriptInterface run on a WebView background thread, so the
            // permission check and the activity launch are moved to the UI thread.
            runOnUiThread(::onStartCardScan)
        }
    }

    override fun restoreState(bundle: Bundle?) {
        // The launchers stay null until this runs. Calls to ?.launch made before then do nothing.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            if (getSavedToken(this@BackingActivity).isNullOrEmpty()) {
                finish()
            } else {
                loadData()
            }
        }
        // A successful scan opens the card-add screen with the scanned number and expiry already
        // filled in. Any other result opens it empty, so card entry follows the scan either way.
        cardScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cardAddLauncher?.launch(
                    PaymentItem(
                        expiredMonth = result.data?.getStringExtra(
                            "ExtraParameterExpiredMonth"),
                        expiredYear = result.data?.getStringExtra(
                            "ExtraParameterExpiredYear"),
                        cardNumber = result.data?.getStringExtra(
                            "ExtraParameterCardNumber"),
                        trackingPath = "/pledgedetail"
                    )
                )
            } else {
                cardAddLauncher?.launch(PaymentItem(trackingPath = "/pledgedetail"))
            }
        }
        // A non-null result tells the page which card was added, by passing its id to the page's
        // analytics function. A null result leaves the page as it is.
        cardAddLauncher = registerForActivityResult(PaymentCardAddActivity.PaymentCardAddContract()) {
            it?.apply {
                binding.webView.evaluateJavascript("window.TbbAnalytics.completedCardScan($id);", null)
            }
        }
    }
}
