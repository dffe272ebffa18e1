/*
 * Shows a web page for adult verification in a WebView and hands certain custom-scheme links to
 * outside apps. When the view attaches to the window, the WebView is configured, given this
 * activity's page and chrome clients, allowed third-party cookies, and bound to a WebAppBridge
 * that page scripts reach as "RennovikApp". Only after that is the "url" extra loaded and the
 * progress indicator shown. The page client hides the indicator when a page finishes, and the back
 * callback from setUpUI steps back through the WebView history before it closes the activity.
 */
package com.rennovik.app

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

import app.base.CloseBackCallback
import app.deeplink.ViewUtils
import app.listeners.AdultVerificationBaseActivity
import app.listeners.DialogDismissListener
import app.databinding.AdultVerificationBinding
import com.rennovik.app.utils.WebAppBridge
import network.ApiUrl

class AdultVerificationWebViewActivity : AdultVerificationBaseActivity<AdultVerificationBinding>(R.layout.activity_adult_verification_webview) {

    private val userAgentValue by lazy { " appVersion=2.0.13" }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If the extra is missing, url is null and the let block below is skipped, so the WebView
        // is configured but loads nothing and no progress indicator appears.
        val url = intent.getStringExtra("url")
        val webView = binding.webView
        ViewUtils.configureWebView(webView, "AdultVerificationWebViewActivity", userAgentValue)

        // The clients are set before any load starts, so the first page's callbacks reach them,
        // including onPageFinished, which hides the progress indicator.
        webView.webViewClient = viewClient
        webView.webChromeClient = chromeClient

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().acceptCookie()

        // for JS to native communication
        webView.addJavascriptInterface(WebAppBridge(this, null, supportFragmentManager, this), "RennovikApp")
        url?.let {
            // The raw extra goes through ApiUrl.of, and Constants.appInfo is sent as the extra
            // HTTP headers map of this request.
            webView.loadUrl(ApiUrl.of(it), Constants.appInfo)
            showProgress()
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun setUpUI() {
        binding.setActivity(this)

        // The callback is tied to this activity's lifecycle. For example, after two followed
        // links, the first two back presses go back in history and the third finishes the
        // activity.
        onBackPressedDispatcher.addCallback(this, CloseBackCallback {
            val webView = binding.webView
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        })
    }

    override fun loadData() {

    }

    private var chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            Log.d("WebViewActivity", "onConsoleMessage: ${consoleMessage?.message()}")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            if (!isFinishing) {
                AlertDialog.Builder(this@AdultVerificationWebViewActivity)
                    .setMessage(message)
                    .setNeutralButton("OK", DialogDismissListener.adultVerification)
                    .show()
                // The dialog only shows the message, and its button goes to
                // DialogDismissListener.adultVerification. The JsResult is cancelled at once
                // instead of waiting for the button.
                result.cancel()
            }
            // Returning true tells the WebView the alert was handled here, so its own default
            // dialog is not shown.
            return true
        }
    }

    private var viewClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        // This override and the request-based shouldOverrideUrlLoading below only defer to the
        // default. The default request overload forwards the URL string to the String overload,
        // which holds the scheme handling.
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                // 본인인증 앱 스킴은 외부 앱으로 실행
                val safelyRun = "intent://"
                if (url.startsWith(safelyRun)) {
                    val parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    parsedIntent.component = null
                    parsedIntent.selector = null
                    startActivity(parsedIntent)
                    return true
                }

                // The remaining three schemes are parsed the same way and started as parsed,
                // without the browsable category and without clearing component or selector.
                val tAuth = "tauthlink://"
                if (url.startsWith(tAuth)) {
                    val parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    startActivity(parsedIntent)
                    return true
                }

                val ktSafelyRun = "ktauthexternalcall://"
                if (url.startsWith(ktSafelyRun)) {
                    val parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    startActivity(parsedIntent)
                    return true
                }

                val uplusSafelyRun = "upluscorporation://"
                if (url.startsWith(uplusSafelyRun)) {
                    val parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    startActivity(parsedIntent)
                    return true
                }

            } catch (ex: Exception) {
                // A parse error or a missing target app thrown by startActivity ends up here.
                // Returning true still stops the WebView from loading the custom-scheme URL.
                ex.printStackTrace()
                return true
            }
            // Any other URL, such as a plain https link, is left for the WebView to load itself.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
