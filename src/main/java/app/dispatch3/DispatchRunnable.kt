package app.dispatch3

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import com.rennovik.app.MainActivity
import com.rennovik.app.home.backing.BackingActivity
import com.rennovik.app.home.backing.BackingCancelActivity
import com.rennovik.app.home.backing.BackingTabActivity
import com.rennovik.app.home.favorite.FavoriteFragment
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment
import com.rennovik.app.project.PaymentActivity
import app.databinding.AddAccountBinding
import app.databinding.WebViewBinding2
import app.databinding.WebViewBinding4
import app.databinding.FavoriteBinding
import app.databinding.WebViewBinding
import app.deeplink.WebLinkHandler
import network.ApiUrl

/**
 * One Runnable carries five unrelated deferred UI actions. The private constructor stores a
 * numeric kind with an untyped target and argument, and run() switches on that kind and casts both
 * back. A kind paired with the wrong types would throw ClassCastException.
 */
class DispatchRunnable private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Each public constructor fixes the kind from its parameter types, so callers can only build
     * matching pairs; this one yields kind 10.
     */
    constructor(target: WebView, argument: BackingActivity) : this(10, target, argument)

    constructor(target: WebView, argument: BackingCancelActivity) : this(11, target, argument)

    /**
     * Kind 12 reads only the pair's first element, which must be a Number; a Long or Double value
     * is truncated by toInt().
     */
    constructor(target: FavoriteFragment, argument: Pair<*, *>) : this(12, target, argument)

    constructor(target: AddAccountBinding, argument: AddAccountStep2Fragment) : this(13, target, argument)

    constructor(target: PaymentActivity, argument: PaymentActivity.UrlListener) : this(14, target, argument)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 10 to 14 come only from the constructors.
        when (kind) {
            // Acts only when the page URL differs from the last handled one and from the resolved
            // start URL. lastUrl is stored before routing, so a second run on an unchanged URL
            // does nothing.
            10 -> {
                val webView = target as WebView
                val activity = argument as BackingActivity
                if (webView.url != activity.lastUrl && ApiUrl.of(activity.startUrl) != webView.url) {
                    val url = (activity.binding as WebViewBinding2).webView.url
                    if (!url.isNullOrEmpty()) {
                        activity.lastUrl = webView.url
                        val uri = Uri.parse((activity.binding as WebViewBinding2).webView.url)
                        val pathSegments = uri.pathSegments
                        if (pathSegments.isNotEmpty() && pathSegments[0] == "pledges") {
                            if (activity.isCanceled) {
                                val intent = Intent(activity, MainActivity::class.java)
                                intent.putExtra("url", "https://crowdfund.example/pledges/canceled/" + activity.pledgeId)
                                intent.flags = 872415232
                                activity.startActivity(intent)
                            } else if (activity.openBackingTab == true) {
                                activity.navigated = true
                                activity.startActivity(Intent(activity, BackingTabActivity::class.java))
                            } else {
                                activity.navigated = true
                                val intent = Intent(activity, MainActivity::class.java)
                                intent.putExtra("ExtraParameterDeepLink", "rennovik://rennovik.view/pledge/list")
                                intent.flags = 872415232
                                activity.startActivity(intent)
                            }
                        } else {
                            // Any other path goes to WebLinkHandler with false, and navigated
                            // takes the handler's result, so it can also become false.
                            activity.navigated = WebLinkHandler.handleDeepLink(uri, activity, false)
                        }
                    }
                }
            }
            // Kind 11 applies the same change and start-URL filter as kind 10, but for the cancel
            // screen.
            11 -> {
                val webView2 = target as WebView
                val activity2 = argument as BackingCancelActivity
                if (webView2.url != activity2.lastUrl && ApiUrl.of(activity2.startUrl) != webView2.url) {
                    val url = (activity2.binding as WebViewBinding4).webView.url
                    if (!url.isNullOrEmpty()) {
                        activity2.lastUrl = webView2.url
                        val uri = Uri.parse((activity2.binding as WebViewBinding4).webView.url)
                        val pathSegments = uri.pathSegments
                        if (pathSegments.isNotEmpty() && pathSegments[0] == "pledges") {
                            // A bare /pledges path returns to the pledge list in MainActivity. A
                            // deeper path that is not this pledge's resolved URL reloads the
                            // pledge page: for example, /pledges/7 while pledgeId is 42 loads the
                            // URL built from pledges/42. Once that page is showing, the comparison
                            // matches, so the reload is not repeated.
                            if (pathSegments.size == 1) {
                                val intent = Intent(activity2, MainActivity::class.java)
                                intent.putExtra("ExtraParameterDeepLink", "rennovik://rennovik.view/pledge/list")
                                intent.flags = 872415232
                                activity2.startActivity(intent)
                            } else if (webView2.url != ApiUrl.of("https://crowdfund.example/pledges/" + activity2.pledgeId)) {
                                (activity2.binding as WebViewBinding4).webView.loadUrl(ApiUrl.of("https://crowdfund.example/pledges/" + activity2.pledgeId))
                            }
                        } else {
                            // Unlike kind 10, the handler's result is discarded here.
                            WebLinkHandler.handleDeepLink(uri, activity2, false)
                        }
                    }
                }
            }
            12 -> {
                // Moves the fragment's pager to the page index held in the pair's first value.
                val binding = (target as FavoriteFragment).binding as FavoriteBinding
                val index = (argument as Pair<*, *>).first
                binding.pager.setCurrentItem((index as Number).toInt())
            }
            13 -> {
                // Focuses the phone field, then shows the soft keyboard through the fragment's
                // activity only if focusing the field succeeds. requireActivity throws if the
                // fragment is not attached.
                val binding2 = target as AddAccountBinding
                val fragment = argument as AddAccountStep2Fragment
                binding2.etPhone.requestFocus()
                val requireActivity = fragment.requireActivity()
                val edit = (fragment.binding as AddAccountBinding).etPhone
                if (edit.requestFocus()) {
                    (requireActivity.getSystemService("input_method") as InputMethodManager).showSoftInput(edit, 1)
                }
            }
            // Kind 14 has no start-URL check and filters only on an empty URL and the listener's
            // lastUrl. It passes true to WebLinkHandler, unlike kinds 10 and 11.
            14 -> {
                val activity3 = target as PaymentActivity
                val urlListener = argument as PaymentActivity.UrlListener
                val url = (activity3.binding as WebViewBinding).webView.url
                if (!url.isNullOrEmpty() && (activity3.binding as WebViewBinding).webView.url != urlListener.lastUrl) {
                    urlListener.lastUrl = (activity3.binding as WebViewBinding).webView.url
                    val uri = Uri.parse((activity3.binding as WebViewBinding).webView.url)
                    // The pledge's own page is left to UrlListener.onPageStarted (the backing-complete screen).
                    if (uri.pathSegments.firstOrNull() != "pledges") WebLinkHandler.handleDeepLink(uri, activity3, true)
                }
            }

        }
    }
}
