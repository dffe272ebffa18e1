/*
 * Hosts a general in-app WebView whose header title and close icon depend on which help, terms or
 * notice page it opens. onAttachedToWindow stores the "url" extra in currentUrl and calls
 * setWebView, which configures the WebView, wires the clients and a WebAppBridge named
 * "RennovikApp", picks the header by matching currentUrl, and loads the page. The page client
 * keeps currentUrl updated to the address on screen. When an activity started through
 * resultLauncher returns, setWebView runs again with that address. Links on the link domain are
 * resolved through BranchViewModel, whose deepLink result goes to DeepLinkHandler, and other links
 * go to WebLinkHandler.
 */
package com.rennovik.app

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi

import app.deeplink.DeepLinkHandler
import app.deeplink.ViewUtils
import app.deeplink.WebLinkHandler
import app.listeners.DismissDialogListener
import app.listeners.WebViewBaseActivity
import app.databinding.WebViewBinding6

import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.BranchViewModel
import com.rennovik.app.utils.WebAppBridge

class WebViewActivity : WebViewBaseActivity<WebViewBinding6>(R.layout.activity_webview) {

    /**
     * Scoped to this activity. The page client feeds it through getDeepLink, and setUpUI observes
     * its deepLink result.
     */
    private val branchViewModel: BranchViewModel by viewModels()
    /**
     * Stays null until setUpUI registers it. The WebAppBridge built in setWebView gets whatever
     * value it holds at that moment.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private val userAgentValue by lazy { " appVersion=2.0.13" }

    /**
     * Starts as the "url" extra and is then overwritten from shouldInterceptRequest with the
     * WebView's current address. Because of this, a relaunch through resultLauncher reloads the
     * page the user last reached, not the first one.
     */
    private var currentUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        currentUrl = intent.getStringExtra("url")
        setWebView(currentUrl)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebView(url: String?) {
        val webView = binding.webView
        ViewUtils.configureWebView(webView, "WebViewActivity", userAgentValue)
        webView.webViewClient = viewClient
        webView.webChromeClient = chromeClient

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().acceptCookie()
        // The bridge receives resultLauncher as it stands now, which is null if setUpUI has not
        // yet run.
        webView.addJavascriptInterface(WebAppBridge(this, resultLauncher, supportFragmentManager, this), "RennovikApp")

        // Only exact strings match. On the first run currentUrl equals url, and on a relaunch it
        // is the last tracked address. For example, the notices address with a trailing slash or a
        // query string falls to the else branch.
        when(currentUrl) {
            "https://help.crowdfund.example/hc/ko/articles/4746140140057" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.fee_terms)
            }
            "https://help.crowdfund.example/hc/ko/articles/115010171368" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.how_about_funding)
            }
            "https://help.crowdfund.example/hc/ko/articles/360051940533" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.service_terms)
            }
            "https://help.crowdfund.example/hc/ko/requests/new" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.inquiry)
            }
            "https://help.crowdfund.example/hc/ko/articles/27113252773657",
            "https://help.crowdfund.example/hc/ko/articles/27113216269849" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.agree_to_personal_data_terms_without_need)
            }
            "https://help.crowdfund.example/hc/ko/articles/360052340593" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.community_principle)
            }
            "https://help.crowdfund.example/hc/ko" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.help_center)
            }
            "https://help.crowdfund.example/hc/ko/articles/7766423598745" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.privacy_terms)
            }
            "https://help.crowdfund.example/hc/ko/articles/7779446714521" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.agree_to_share_personal_data_terms_title)
            }
            "https://crowdfund.example/payment_info_policy" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.guide_provide_payment_info)
            }
            "https://creator.crowdfund.example/" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.setText(R.string.creator_guide)

                // Only the creator guide gets these layout settings. Wide viewport with overview
                // mode fits the page width to the screen, and SINGLE_COLUMN narrows content to the
                // view's width.
                binding.webView.settings.useWideViewPort = true
                binding.webView.settings.loadWithOverviewMode = true
                binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            "https://crowdfund.example/notices" -> {
                binding.iconView.setImageResource(R.drawable.ic_close)
                binding.titleView.text = getString(R.string.notice)
            }
            else -> {
                // A longer notices path such as ".../notices/123" gets the notice header here.
                // Other pages use the optional "ExtraParameterTitle" extra. Without it, the title
                // and icon stay as the layout set them.
                if (currentUrl?.startsWith("https://crowdfund.example/notices") == true) {
                    binding.iconView.setImageResource(R.drawable.ic_close)
                    binding.titleView.text = getString(R.string.notice)
                } else if(intent.hasExtra("ExtraParameterTitle")) {
                    binding.titleView.text = intent.getStringExtra("ExtraParameterTitle")
                }
            }
        }
        url?.let {
            // The header is set before the load starts. A null url still updates the header but
            // loads nothing new.
            webView.loadUrl(network.ApiUrl.of(it), Constants.appInfo)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun setUpUI() {

        binding.setActivity(this)

        // Each deep link that the page client's lookup produces is handled here, with this
        // activity as context.
        branchViewModel.deepLink.observe(this) { deepLink ->
            DeepLinkHandler.handleViewLink(deepLink, this, true, null, null)
        }

        // Whenever an activity started through this launcher returns, whatever its result, the
        // WebView is set up again and reloads currentUrl.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setWebView(currentUrl)
        }
    }

    override fun loadData() {

    }

    private var chromeClient = object : WebChromeClient() {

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
            // The message is shown with DismissDialogListener.webViewClose on its button, and the
            // JsResult is cancelled at once. Returning true keeps the WebView's own dialog from
            // appearing.
            if (!isFinishing) {
                AlertDialog.Builder(this@WebViewActivity)
                    .setMessage(message)
                    .setNeutralButton("OK", DismissDialogListener.webViewClose)
                    .show()
                result.cancel()
            }
            return true
        }
    }

    private var viewClient: WebViewClient = object : WebViewClient() {
        // Written only inside the UI-thread block in shouldInterceptRequest, alongside currentUrl.
        private var pageUrl: String? = null

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // The test looks for the help host anywhere in the address. The script's result is
            // dropped because the callback is null.
            if(url.contains("help.crowdfund.example")) {
                view.evaluateJavascript("javascript:removeZendeskHeaderFooter();",null)
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // WebView 주소는 UI 스레드에서 읽어야 함
            runOnUiThread {
                // This runs for every resource request, not only page loads, so currentUrl is
                // refreshed many times per page. Because the block is posted, it may run after the
                // request has already returned.
                pageUrl = view.url
                currentUrl = pageUrl
            }
            return super.shouldInterceptRequest(view, request)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // intent 스킴 처리
            return if (request?.url?.toString()?.startsWith("intent") == true) {
                val parsedIntent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                // web content may only open browsable targets, never a chosen component
                parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                parsedIntent.component = null
                parsedIntent.selector = null
                try {
                    startActivity(parsedIntent)
                    // If the WebView has no history, handing off to the other app also closes this
                    // screen. Otherwise the screen stays, so the user can come back to the
                    // previous page.
                    if (!binding.webView.canGoBack()) {
                        finish()
                    }
                } catch (e: Exception) {
                    // No app could take the intent, so a toast is shown. Returning true still
                    // stops the WebView from loading the URL.
                    showToastResource(R.string.error_app_not_installed)
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        // The request overload also reaches this method through super for URLs that do not start
        // with "intent".
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return try {
                // 링크 도메인 URL을 받을 경우 웹뷰에서 열지 않고
                // 딥링크 처리로 던져버린다.
                if (url.startsWith("https://link.crowdfund.example")) {
                    // Branch 키 가져오기
                    var branchKey :String? = null
                    try {
                        // The key comes from the app's manifest meta-data. If metaData is null or
                        // the lookup throws, the exception is ignored and branchKey stays null.
                        val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        val bundle = applicationInfo.metaData
                        branchKey = bundle.getString("io.branch.sdk.BranchKey")
                    } catch (ignore: Exception) {

                    }
                    // With no key, the link is neither looked up nor loaded, because true is
                    // returned in both cases.
                    if (branchKey?.isNotEmpty() == true) {
                        branchViewModel.getDeepLink(url, branchKey) // 결과에 따라 딥링크 처리 observer
                    }
                    return true
                }

                // 기본 DeepLink 처리
                WebLinkHandler.handleDeepLink(Uri.parse(url), this@WebViewActivity, true)
            } catch (ex: Exception) {
                // Any exception falls back to the default, which lets the WebView load the URL.
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
