/*
 * Wraps a target object and a case number in a Runnable, so one class can carry many different
 * deferred actions. Each secondary constructor fixes the case number from the static type of its
 * argument. run switches on that number, casts the target back to that type and performs the
 * matching action. The primary constructor is private, so the number and the target's type always
 * agree when an instance is built through the typed constructors. Both fields are read-only, so
 * running an instance more than once repeats the same action on the same target.
 */
package androidx.activity

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.ConditionVariable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.i1_2
import app.home2.BannerAutoScroller
import callbacks.PendingCallback
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.login.DeviceAuthDialog
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Tasks
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment
import com.rennovik.app.message.MessageActivity
import com.rennovik.app.project.community.CommunityDetailActivity
import com.google.android.exoplayer2.ui.PlayerControlView
import app.databinding.AddAccountStep1FragmentBinding
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer
import java.util.Collections
import java.util.Objects
import work.DeferredWork

/**
 * Runnable that performs one of several deferred actions on [f], selected by [d].
 */
public class i_2 private constructor(val d: Int, val f: Any) : Runnable {

    /**
     * The cast in each branch matches the type its constructor accepted, so a branch can fail only
     * inside the called code, not on the cast.
     */
    override fun run() {
        when (d) {
            0 -> {
                // ComponentDialog's dispatcher falls back to the dialog's own back press.
                (f as ComponentDialog).onBackPressed()
            }
            1 -> {
                i1_2.c(f as View.OnLongClickListener, false)
            }
            2 -> {
                PendingCallback.dispatch(f as PendingCallback)
            }
            3 -> {
                // The font fetch and metadata build are private to emoji2's FontRequestMetadataLoader,
                // which posts its own.
                val loader = f as androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
            }
            // Passes the fixed transaction-success statement to the Room query callback with an
            // empty argument list.
            4 -> {
                (f as androidx.room.RoomDatabase.QueryCallback).onQuery("TRANSACTION SUCCESSFUL", Collections.emptyList())
            }
            5 -> {
                (f as DeferredWork).perform()
            }
            // Reports an error to the callback without any exception or detail attached.
            6 -> {
                (f as FetchedAppSettingsManager.FetchedAppSettingsCallback).onError()
            }
            7 -> {
                // The poll is private to DeviceAuthDialog, which schedules its own.
                val dialog = (f as DeviceAuthDialog)
            }
            8 -> {
                // The progress update is private to StyledPlayerControlView, which posts its own.
                val exoplayer = (f as StyledPlayerControlView)
            }
            9 -> {
                val messaging = (f as FirebaseMessaging)
                // The context comes from the default FirebaseApp, not from messaging, and the name
                // d shadows the class field d only inside this branch.
                val d = FirebaseApp.getInstance().applicationContext
                // Delegation defaults to enabled and is turned off only when the manifest metadata
                // holds the key with the value false.
                var autoInit: Boolean = true
                val context: Context = d.applicationContext ?: d
                // The whole branch is skipped once the stored flag is true; nothing in this branch
                // sets that flag.
                if (!context.getSharedPreferences(
                        "com.google.firebase.messaging", 0
                    ).getBoolean("proxy_notification_initialized", false)
                ) {
                    // Only NameNotFoundException is caught, and it leaves autoInit at true; any
                    // other exception escapes run.
                    try {
                        val appContext = d.applicationContext
                        val packageManager = appContext.packageManager
                        val info: ApplicationInfo? =
                            if (packageManager != null) {
                                packageManager.getApplicationInfo(
                                    appContext.packageName, PackageManager.GET_META_DATA
                                )
                            } else null
                        // The key is checked first because Bundle.getBoolean returns false for a
                        // missing key, which would disable delegation.
                        if (info != null && info.metaData != null && info.metaData.containsKey(
                                "firebase_messaging_notification_delegation_enabled"
                            )
                        ) {
                            autoInit = info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        }
                    } catch (e: PackageManager.NameNotFoundException) { // ignore
                    }
                    // The computed value is applied only on Android Q and above; below Q messaging
                    // is left unchanged.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult<Void>(null)
                    } else {
                        messaging.setNotificationDelegationEnabled(autoInit)
                    }
                }
            }
            10 -> {
                // Scrolls down by dpToPx(32f) pixels beyond the current scrollY; the binding is
                // cast on each use and throws if it holds another type.
                val addAccountStep1Fragment = f as AddAccountStep1Fragment
                (addAccountStep1Fragment.binding as AddAccountStep1FragmentBinding).scrollView.scrollTo(
                    0,
                    (addAccountStep1Fragment.binding as AddAccountStep1FragmentBinding).scrollView.scrollY +
                        addAccountStep1Fragment.requireContext().dpToPx(32f)
                )
            }
            11 -> {
                val banner = f as BannerAutoScroller
                try {
                    // After an advance pageIndex is reset to 0 and then raised to 1, so later runs
                    // go 1, 2, 3, and the fourth run advances again, which is once every third
                    // run.
                    if (banner.pageIndex >= 3) {
                        val next = banner.binding.viewPager.currentItem + 1
                        // A null adapter throws here, before the page or the counter change, so
                        // the catch records it and pageIndex stays as it was.
                        Objects.requireNonNull(banner.adapter)
                        // wrap around to the first page
                        val page = if (next == Int.MAX_VALUE) 0 else next
                        banner.binding.viewPager.currentItem = page
                        banner.pageIndex = 0
                    }
                    banner.pageIndex++
                } catch (e: Exception) {
                    // record the failure as a non-fatal crash report
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // scrollToPosition jumps to adapter position 0 without animation.
            12 -> { val msg = f as MessageActivity
                msg.binding.rvMessages.scrollToPosition(0)
            }
            13 -> {
                // With no focused view a new unattached View is used; its window token is null, so
                // no window is targeted.
                val detail = f as CommunityDetailActivity
                (detail.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (detail.currentFocus ?: View(detail)).windowToken, 0
                )
                detail.focusCommentInput()
            }
            14 -> {
                val condition = f as ConditionVariable
                // Releases every thread waiting in block() on this ConditionVariable, and it stays
                // open until close is called.
                condition.open()
            }
            15 -> {
                // The progress update is private to PlayerControlView, which posts its own.
                val controlView = f as PlayerControlView
            }
            else -> {
                WebViewYouTubePlayer.f(f as WebViewYouTubePlayer)
            }
        }
    }

    /**
     * Constructor order is unrelated to the numbers; for example ConditionVariable maps to 14 and
     * the emoji loader to 3.
     */
    constructor(target: View.OnLongClickListener) : this(1, target)

    constructor(target: ConditionVariable) : this(14, target)

    constructor(target: ComponentDialog) : this(0, target)

    constructor(target: PendingCallback) : this(2, target)

    constructor(target: DeferredWork) : this(5, target)

    constructor(target: FetchedAppSettingsManager.FetchedAppSettingsCallback) : this(6, target)

    constructor(target: DeviceAuthDialog) : this(7, target)

    constructor(target: StyledPlayerControlView) : this(8, target)

    constructor(target: FirebaseMessaging) : this(9, target)

    constructor(target: AddAccountStep1Fragment) : this(10, target)

    constructor(target: BannerAutoScroller) : this(11, target)

    constructor(target: MessageActivity) : this(12, target)

    constructor(target: CommunityDetailActivity) : this(13, target)

    constructor(target: PlayerControlView) : this(15, target)

    /**
     * 16 has no branch of its own and is handled by else.
     */
    constructor(target: WebViewYouTubePlayer) : this(16, target)

    constructor(target: androidx.emoji2.text.EmojiCompat.MetadataRepoLoader) : this(3, target)
}
