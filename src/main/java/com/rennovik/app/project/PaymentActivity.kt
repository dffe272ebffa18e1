/*
 * Runs a WebView flow for paying a pledge. loadData reads the PaymentRequest extra and loads its
 * url. UrlListener checks each page start for a two-segment /pledges/<id> path and calls
 * openBackingComplete, which stores the id as the result that PaymentContract reads. When the
 * permission request with code 2 is granted, CardScanActivity opens; its result, scanned or not,
 * opens PaymentCardAddActivity, and an added card reloads the page. Both launchers stay null until
 * restoreState registers them, and the `?.` launches before that do nothing.
 */
package com.rennovik.app.project

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.e_2
import app.base.ActivityLauncher
import app.base.CloseBackCallback
import app.databinding.WebViewBinding
import app.deeplink.DismissClickListener
import app.deeplink.ViewUtils
import app.dispatch3.DispatchRunnable
import app.project.HiltPaymentActivity
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.PaymentItem
import com.rennovik.app.core.network.request.PaymentRequest
import com.rennovik.app.home.backing.BackingCompleteActivity
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity
import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity
import com.rennovik.app.utils.WebAppBridge
import network.ApiUrl

/**
 * The pledge's payment page. The page is the server's; this screen loads it with the app's
 * headers, lends it the card scan through the "RennovikApp" bridge, passes each new address to the
 * link handler, and once the page moves to the stored pledge (/pledges/<id>) it opens the
 * backing-complete screen for that pledge and returns the pledge id.
 */
class PaymentActivity : HiltPaymentActivity<WebViewBinding>(R.layout.activity_webview_payment) {
    private val userAgentValue by lazy {
        " appVersion=2.0.13"
    }
    private var paymentRequest: PaymentRequest? = null
    /**
     * Launched once the permission request with code 2 is fully granted. Whatever the scan
     * returns, its callback opens card entry next.
     */
    var cardScanLauncher: ActivityResultLauncher<Intent>? = null
    private var cardAddLauncher: ActivityResultLauncher<PaymentItem?>? = null

    override fun restoreState(savedInstanceState: Bundle?) {
        // AndroidX requires registerForActivityResult to be called before the activity is started.
        // This callback names cardAddLauncher, which is registered just after; that works because
        // the callback only runs later.
        cardScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful scan opens card entry prefilled with the month, year and number
                // from the scan's extras. Any missing extra stays null.
                cardAddLauncher?.launch(
                    PaymentItem(
                        expiredMonth = result.data?.getStringExtra("ExtraParameterExpiredMonth"),
                        expiredYear = result.data?.getStringExtra("ExtraParameterExpiredYear"),
                        cardNumber = result.data?.getStringExtra("ExtraParameterCardNumber"),
                        trackingPath = "/pledge"
                    )
                )
            } else {
                // A cancelled or failed scan still opens card entry, empty apart from the tracking
                // path.
                cardAddLauncher?.launch(PaymentItem(trackingPath = "/pledge"))
            }
        }
        // A card added here is offered to the page, which then lists it among the payment methods.
        cardAddLauncher = registerForActivityResult(PaymentCardAddActivity.PaymentCardAddContract()) {
            it?.apply {
                binding.webView.reload()
            }
        }
    }

    override fun loadData() {
        // Above S_V2, that is API 33 and later, the typed getParcelableExtra is used. Older
        // releases use the untyped call with a safe cast, so an extra of the wrong type gives
        // null.
        paymentRequest = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            intent.getParcelableExtra("ExtraParameterPaymentInformation", PaymentRequest::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("ExtraParameterPaymentInformation") as? PaymentRequest
        }
        // With no request or no url, the screen finishes before any WebView setup.
        val url = paymentRequest?.url ?: return finish()
        // The clients, settings, cookies and bridge are all set before loadUrl, so the first page
        // start and the first page's scripts see them. A JavaScript interface added later would
        // only appear after the next load.
        binding.webView.webViewClient = UrlListener()
        binding.webView.webChromeClient = chromeClient
        ViewUtils.configureWebView(binding.webView, "PaymentActivity", userAgentValue)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        CookieManager.getInstance().acceptCookie()
        binding.webView.addJavascriptInterface(JsBridge(), "RennovikApp")
        // Constants.appInfo is sent as extra HTTP headers on this first request only. Navigations
        // the page makes later do not carry them.
        binding.webView.loadUrl(ApiUrl.of(url), Constants.appInfo)
    }

    override fun initListeners() {
        onBackPressedDispatcher.addCallback(this, CloseBackCallback {
            // Back walks the page's history first. Only at the first page does it close the
            // screen, with no result set, so PaymentContract yields an empty string.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        })
    }

    /**
     * The stored pledge is shown on the backing-complete screen, and its id is this screen's
     * result.
     */
    fun openBackingComplete(warrantyId: String) {
        val intent = Intent(this, BackingCompleteActivity::class.java)
        intent.putExtra("ExtraParameterWarrantyId", warrantyId)
        intent.putExtra("ExtraParameterPaymentInformation", paymentRequest)
        // The completion screen is started before this one finishes. setResult runs before finish
        // so the caller receives the id.
        ActivityLauncher(this, intent, -1, null, null).launch()
        setResult(Activity.RESULT_OK, Intent().putExtra("ExtraParameterWarrantyId", warrantyId))
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            // One denied permission is enough to skip the scan and open manual card entry. An
            // interrupted request gives an empty grantResults; any() is then false, so the scan is
            // launched.
            if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                showToastResource(this, R.string.toast_msg_card_permission_allow)
                cardAddLauncher?.launch(PaymentItem(trackingPath = "/pledge"))
                return
            }
            cardScanLauncher?.launch(Intent(this, CardScanActivity::class.java).putExtra("ExtraParameterPath", "/pledge"))
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            if (!isFinishing) {
                AlertDialog.Builder(this@PaymentActivity)
                    .setMessage(message)
                    .setNeutralButton("OK", DismissClickListener.DISMISS_PAYMENT)
                    .show()
                // The alert is cancelled at once, so the page's script goes on without waiting for
                // OK. Returning true keeps WebView from showing its own dialog.
                result.cancel()
            }
            return true
        }
    }

    /**
     * Hands each new address to the link handler once (lastUrl) and watches for the pledge page.
     */
    inner class UrlListener : WebViewClient() {
        var lastUrl: String? = null

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Worked case: a url whose path is /pledges/123 gives [pledges, 123], so loading stops
            // and 123 becomes the result. /pledges/123/receipt has three segments and /pledges has
            // one, so neither matches. Query strings are not path segments.
            val segments = Uri.parse(url).pathSegments
            if (segments.size == 2 && segments[0] == "pledges") {
                view.stopLoading()
                openBackingComplete(segments[1])
            }
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // WebView calls this off the main thread and for every resource, not only for pages,
            // so the dispatch is posted to the UI thread each time. Returning super's value lets
            // the request load normally.
            runOnUiThread(DispatchRunnable(this@PaymentActivity, this))
            return super.shouldInterceptRequest(view, request)
        }
    }

    inner class JsBridge : WebAppBridge(this@PaymentActivity, null, supportFragmentManager, this@PaymentActivity) {
        @JavascriptInterface
        override fun startCardScan() {
            super.startCardScan()
            // Methods marked @JavascriptInterface run on a WebView background thread, so the
            // follow-up is posted to the main thread.
            runOnUiThread(e_2(this@PaymentActivity))
        }
    }

    object DialogListener {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Opens the payment page of a pledge request; the result is the stored pledge's id, or an
     * empty string when the page was left without paying.
     */
    class PaymentContract : ActivityResultContract<PaymentRequest, String>() {
        override fun createIntent(context: Context, input: PaymentRequest): Intent {
            return Intent(context, PaymentActivity::class.java).putExtra("ExtraParameterPaymentInformation", input)
        }

        /**
         * resultCode is not checked. A missing intent or extra gives an empty string, and any
         * intent carrying the id gives that id.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return intent?.getStringExtra("ExtraParameterWarrantyId").orEmpty()
        }
    }
}
