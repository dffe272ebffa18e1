package app.dispatch3

import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.rennovik.app.MainActivity
import com.rennovik.app.home.backing.BackingActivity
import com.rennovik.app.home.backing.BackingCancelActivity
import com.rennovik.app.home.backing.BackingTabActivity
import com.rennovik.app.home.favorite.FavoriteFragment
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment
import com.rennovik.app.project.PaymentActivity
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.google.android.exoplayer2.video.VideoRendererEventListener
import io.channel.libs.youtube.player.PlayerConstants
import io.channel.libs.youtube.player.YouTubePlayerBridge
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ExpandableTextView
import app.databinding.AddAccountBinding
import app.databinding.WebViewBinding2
import app.databinding.WebViewBinding4
import app.databinding.FavoriteBinding
import app.databinding.WebViewBinding
import app.deeplink.DeepLinkHandler2
import app.event.Callback
import app.event.Event
import components.LazyHolder
import components.ListHolder
import components.Sentinel
import inject.ValueProvider
import intents.IntentHandler
import videoview.SurfaceOwner
import java.util.Objects

/**
 * Runs one deferred call chosen by kind. The constructor taking kind is private, and each public
 * constructor fixes kind to match its target and argument types, so the casts in run() line up
 * with what was passed in.
 */
class DispatchRunnable private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    constructor(target: com.google.android.exoplayer2.video.d_2.a_2, argument: FrameMetadata?) : this(0, target, argument)

    constructor(target: com.google.android.exoplayer2.video.d_2.a_2, argument: String?) : this(1, target, argument)

    constructor(target: com.google.android.exoplayer2.video.d_2.a_2, argument: Exception?) : this(2, target, argument)

    constructor(target: IntentHandler, argument: Intent?) : this(7, target, argument)

    constructor(target: SurfaceOwner, argument: SurfaceTexture?) : this(3, target, argument)

    constructor(target: LazyHolder, argument: ValueProvider) : this(4, target, argument)

    constructor(target: ListHolder, argument: ValueProvider) : this(5, target, argument)

    constructor(target: Map.Entry<*, *>, argument: Event) : this(6, target, argument)

    constructor(target: com.google.firebase.messaging.f_2, argument: TaskCompletionSource<*>) : this(9, target, argument)

    constructor(target: FirebaseMessaging, argument: TaskCompletionSource<*>) : this(8, target, argument)

    constructor(target: WebView, argument: BackingActivity) : this(10, target, argument)

    constructor(target: WebView, argument: BackingCancelActivity) : this(11, target, argument)

    constructor(target: FavoriteFragment, argument: Pair<*, *>) : this(12, target, argument)

    constructor(target: AddAccountBinding, argument: AddAccountStep2Fragment) : this(13, target, argument)

    constructor(target: PaymentActivity, argument: PaymentActivity.UrlListener) : this(14, target, argument)

    constructor(target: AudioRendererEventListener.EventDispatcher, argument: Format?) : this(15, target, argument)

    constructor(target: SphericalSurfaceView, argument: SurfaceTexture?) : this(16, target, argument)

    constructor(target: VideoRendererEventListener.EventDispatcher, argument: Format?) : this(17, target, argument)

    constructor(target: VideoRendererEventListener.EventDispatcher, argument: Surface?) : this(18, target, argument)

    constructor(target: YouTubePlayerBridge, argument: PlayerConstants.PlaybackRate?) : this(19, target, argument)

    constructor(target: YouTubePlayerBridge, argument: String?) : this(20, target, argument)

    constructor(target: YouTubePlayerBridge, argument: PlayerConstants.PlaybackQuality?) : this(21, target, argument)

    constructor(target: YouTubePlayerBridge, argument: PlayerConstants.PlayerState?) : this(22, target, argument)

    constructor(target: YouTubePlayerBridge, argument: PlayerConstants.PlayerError?) : this(23, target, argument)

    constructor(target: WebViewYouTubePlayer, argument: PlayerConstants.PlaybackRate?) : this(24, target, argument)

    constructor(target: ExpandableTextView, argument: ExpandableTextBannerView) : this(25, target, argument)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 25 come only from the constructors. Kind 25 is handled by the else branch.
        when (kind) {
            0 -> {
                val holder = target as com.google.android.exoplayer2.video.d_2.a_2
                val frameMetadata = argument as FrameMetadata?
                holder.b.b(frameMetadata)
            }
            1 -> {
                val holder = target as com.google.android.exoplayer2.video.d_2.a_2
                val str = argument as String?
                holder.b.a(str)
            }
            2 -> {
                val holder = target as com.google.android.exoplayer2.video.d_2.a_2
                val exc = argument as Exception?
                holder.b.o(exc)
            }
            // The new texture and surface are installed and every listener is told first. Only
            // then are the old ones released, so no listener is left holding a released surface.
            // Either old value may be null on the first call.
            3 -> {
                val owner = target as SurfaceOwner
                val texture = argument as SurfaceTexture
                val oldTexture = owner.surfaceTexture
                val oldSurface = owner.surface
                val surface = Surface(texture)
                owner.surfaceTexture = texture
                owner.surface = surface
                for (listener in owner.listeners) {
                    listener.onSurfaceChanged(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            4 -> {
                val lazyHolder = target as LazyHolder
                val provider = argument as ValueProvider
                // A provider may be installed only once. A second call throws before the lock is
                // taken.
                if (lazyHolder.provider !== Sentinel.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Install the provider and take the pending handler under the lock.
                val pendingHandler = synchronized(lazyHolder) {
                    val handler = lazyHolder.handler
                    lazyHolder.handler = null
                    lazyHolder.provider = provider
                    handler
                }
                // Throws NullPointerException if no handler was waiting when the provider was
                // installed.
                Objects.requireNonNull(pendingHandler)
            }
            5 -> {
                val listHolder = target as ListHolder
                val provider2 = argument as ValueProvider
                // While values is null, the provider is queued for later. Once values exists, the
                // provider is resolved at once and its result appended. The lock keeps that choice
                // and the add from interleaving with another thread.
                synchronized(listHolder) {
                    if (listHolder.values == null) {
                        listHolder.providers.add(provider2)
                    } else {
                        listHolder.values.add(provider2.get())
                    }
                }
            }
            6 -> {
                val entry = target as Map.Entry<*, *>
                (entry.key as Callback).onResult(argument as Event)
            }
            7 -> (target as IntentHandler).dispatchIntent(argument as Intent?)
            8 -> {
                val messaging = target as FirebaseMessaging
                val task = argument as TaskCompletionSource<Any?>
                // Any exception from the call fails the task instead of escaping run(), so the
                // waiting side always gets a result or an exception.
                try {
                    task.setResult(messaging.a())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            9 -> {
                val source = target as com.google.firebase.messaging.f_2
                val task2 = argument as TaskCompletionSource<Any?>
                try {
                    task2.setResult(source.a())
                } catch (e: Exception) {
                    task2.setException(e)
                }
            }
            10 -> {
                val webView = target as WebView
                val activity = argument as BackingActivity
                // Pages equal to lastUrl or startUrl are skipped, so each new page is handled
                // once. lastUrl is updated before any navigation starts.
                if (webView.url != activity.lastUrl && activity.startUrl != webView.url) {
                    val url = (activity.binding as WebViewBinding2).webView.url
                    if (!url.isNullOrEmpty()) {
                        activity.lastUrl = webView.url
                        val uri = Uri.parse((activity.binding as WebViewBinding2).webView.url)
                        val pathSegments = uri.pathSegments
                        // A first path segment of "pledges" leaves this screen. For example, a
                        // path of /pledges/42 gives the segments ["pledges", "42"].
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
                                intent.putExtra("ExtraParameterDeepLink", "crowdfund://view.crowdfund.example/pledge/list")
                                intent.flags = 872415232
                                activity.startActivity(intent)
                            }
                        } else {
                            // Here navigated takes whatever the deep-link handler returns.
                            activity.navigated = DeepLinkHandler2.handleDeepLink(uri, activity, false)
                        }
                    }
                }
            }
            11 -> {
                val webView2 = target as WebView
                val activity2 = argument as BackingCancelActivity
                // Same once-per-page guard as kind 10.
                if (webView2.url != activity2.lastUrl && activity2.startUrl != webView2.url) {
                    val url = (activity2.binding as WebViewBinding4).webView.url
                    if (!url.isNullOrEmpty()) {
                        activity2.lastUrl = webView2.url
                        val uri = Uri.parse((activity2.binding as WebViewBinding4).webView.url)
                        val pathSegments = uri.pathSegments
                        if (pathSegments.isNotEmpty() && pathSegments[0] == "pledges") {
                            // A bare /pledges opens the pledge list. Any deeper pledges path
                            // reloads this pledge's own page unless the view is already on it.
                            // With pledgeId 42, a path of /pledges/42/cancel reloads /pledges/42.
                            if (pathSegments.size == 1) {
                                val intent = Intent(activity2, MainActivity::class.java)
                                intent.putExtra("ExtraParameterDeepLink", "crowdfund://view.crowdfund.example/pledge/list")
                                intent.flags = 872415232
                                activity2.startActivity(intent)
                            } else if (webView2.url != "https://crowdfund.example/pledges/" + activity2.pledgeId) {
                                (activity2.binding as WebViewBinding4).webView.loadUrl("https://crowdfund.example/pledges/" + activity2.pledgeId)
                            }
                        } else {
                            DeepLinkHandler2.handleDeepLink(uri, activity2, false)
                        }
                    }
                }
            }
            12 -> {
                val binding = (target as FavoriteFragment).binding as FavoriteBinding
                // The value from c() must be a Number. It is narrowed to Int for the pager index.
                val index = (argument as Pair<*, *>).c()
                binding.pager.setCurrentItem((index as Number).toInt())
            }
            13 -> {
                val binding2 = target as AddAccountBinding
                val fragment = argument as AddAccountStep2Fragment
                binding2.mInput.requestFocus()
                val requireActivity = fragment.requireActivity()
                val edit = (fragment.binding as AddAccountBinding).mInput
                // The keyboard is requested only if the field actually took focus.
                if (edit.requestFocus()) {
                    (requireActivity.getSystemService("input_method") as InputMethodManager).showSoftInput(edit, 1)
                }
            }
            14 -> {
                val activity3 = target as PaymentActivity
                val urlListener = argument as PaymentActivity.UrlListener
                val url = (activity3.binding as WebViewBinding).webView.url
                // lastUrl lives on the listener, so repeated callbacks for the same page are
                // ignored and each distinct URL reaches the deep-link handler once.
                if (!url.isNullOrEmpty() && (activity3.binding as WebViewBinding).webView.url != urlListener.lastUrl) {
                    urlListener.lastUrl = (activity3.binding as WebViewBinding).webView.url
                    val uri = Uri.parse((activity3.binding as WebViewBinding).webView.url)
                    DeepLinkHandler2.handleDeepLink(uri, activity3, true)
                }
            }
            15 -> AudioRendererEventListener.EventDispatcher.b(target as AudioRendererEventListener.EventDispatcher, argument as Format?)
            16 -> SphericalSurfaceView.a(target as SphericalSurfaceView, argument as SurfaceTexture?)
            17 -> VideoRendererEventListener.EventDispatcher.c(target as VideoRendererEventListener.EventDispatcher, argument as Format?)
            18 -> VideoRendererEventListener.EventDispatcher.a(target as VideoRendererEventListener.EventDispatcher, argument as Surface?)
            19 -> YouTubePlayerBridge.c(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackRate?)
            20 -> YouTubePlayerBridge.k(target as YouTubePlayerBridge, argument as String?)
            21 -> YouTubePlayerBridge.a(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackQuality?)
            22 -> YouTubePlayerBridge.j(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerState?)
            23 -> YouTubePlayerBridge.g(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerError?)
            24 -> WebViewYouTubePlayer.d(target as WebViewYouTubePlayer, argument as PlayerConstants.PlaybackRate?)
            else -> ExpandableTextBannerView.a((target as ExpandableTextView), (argument as ExpandableTextBannerView))
        }
    }
}
