package androidx.activity

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.ConditionVariable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.i1_2
import callbacks.PendingCallback
import carousel.AutoScrollBanner
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.login.DeviceAuthDialog
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment
import com.rennovik.app.message.MessageActivity
import com.rennovik.app.project.community.CommunityDetailActivity
import com.google.android.exoplayer2.ui.PlayerControlView
import crashreporting.CrashReporter
import crashtasks.ExceptionRecordTask
import databinding.FragmentAddAccountStep1Binding
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer
import java.util.Collections
import java.util.Date
import java.util.Objects
import messaging.NotificationDelegationTask
import tracing.Tracing
import typeface.TypefaceFactory
import typeface.TypefaceUtils
import work.DeferredWork

/**
 * Runnable that performs one of several deferred actions on [f], selected by [d].
 */
public class i_2 private constructor(val d: Int, val f: Any) : Runnable {

    /**
     * Each cast below holds only because the primary constructor is private and every overload
     * pairs one code with its target type. Code 16 falls through to the else branch.
     */
    override fun run() {
        when (d) {
            0 -> {
                j_2.a(f as j_2)
            }
            1 -> {
                (f as i1_2).c(false)
            }
            2 -> {
                PendingCallback.dispatch(f as PendingCallback)
            }
            3 -> {
                val loader = f as androidx.emoji2.text.k_2.b_2
                // With no callback registered there is no one to deliver to, so the fetch is
                // skipped entirely.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val result = loader.d()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }

                    // Any non-zero code becomes an exception, which the catch below reports
                    // through the same callback path.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo: androidx.emoji2.text.m_2 = try {
                        // The nested sections are closed in finally blocks so begin/end stay
                        // balanced even when building throws.
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fontRequest = loader.c
                        val context = loader.a
                        Objects.requireNonNull(fontRequest)
                        val typeface = TypefaceFactory.impl.createFromFontInfo(context, null, arrayOf(result), 0)
                        val buffer = TypefaceUtils.mmap(loader.a, null, result.fontUri)
                        // Both the typeface and the mapped buffer are required; either missing
                        // fails the load.
                        if(buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer))
                        } finally {
                                Tracing.Section.end()
                        }
                    } finally {
                        Tracing.Section.end()
                    }
                    // The callback is re-read under the lock because it may have been cleared
                    // while the font was being built.
                    synchronized(loader.d) {
                        val h = loader.h
                        h?.b(metadataRepo)
                    }
                    // loader.b() runs on both the success and failure paths.
                    loader.b()
                } catch (t: Throwable) {
                    synchronized(loader.d) {
                        val h = loader.h
                        h?.a(t)
                    }
                    loader.b()
                }
            }
            4 -> {
                (f as androidx.room.f_2).d.a("TRANSACTION SUCCESSFUL", Collections.emptyList())
            }
            5 -> {
                (f as DeferredWork).perform()
            }
            6 -> {
                (f as FetchedAppSettingsManager.a_2).a()
            }
            7 -> { val dialog =  (f as DeviceAuthDialog)
              dialog.t()
            }
            8 -> { val exoplayer = (f as com.google.android.exoplayer2.ui.d_2)
                exoplayer.q()
            }
            9 -> {
                val messaging = (f as FirebaseMessaging)
                val d = messaging.d
                // Delegation defaults to enabled when the manifest has no such key or the package
                // lookup fails.
                var autoInit: Boolean = true
                val context: Context = d.applicationContext ?: d
                // The manifest is consulted only until the preference flag has been set.
                if (!context.getSharedPreferences(
                        "com.google.firebase.messaging", 0
                    ).getBoolean("proxy_notification_initialized", false)
                ) {
                    try {
                        val appContext = d.applicationContext
                        val packageManager = appContext.packageManager
                        val info: ApplicationInfo? =
                            if (packageManager != null) {
                                packageManager.getApplicationInfo(
                                    appContext.packageName, PackageManager.GET_META_DATA
                                )
                            } else null
                        if (info != null && info.metaData != null && info.metaData.containsKey(
                                "firebase_messaging_notification_delegation_enabled"
                            )
                        ) {
                            autoInit = info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        }
                    } catch (e: PackageManager.NameNotFoundException) { // ignore
                    }
                    // Below Android Q nothing is delegated. On Q and later the task runs
                    // synchronously on this thread.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult<Void>(null)
                    } else {
                        val task = TaskCompletionSource<Void>()
                        NotificationDelegationTask(d, autoInit, task).run()
                        task.getTask()
                    }
                }
            }
            10 -> {
                val addAccountStep1Fragment = f as AddAccountStep1Fragment
                (addAccountStep1Fragment.requireBinding() as FragmentAddAccountStep1Binding).scrollView.scrollTo(
                    0,
                    (addAccountStep1Fragment.requireBinding() as FragmentAddAccountStep1Binding).scrollView.scrollY +
                        dpToPx(addAccountStep1Fragment.requireContext(), 32f)
                )
            }
            11 -> {
                val banner = f as AutoScrollBanner
                try {
                    // Every run increments tickCount, and the page advances once it reaches 3.
                    // After an advance it restarts at 1, so later advances come every third run.
                    if (banner.tickCount >= 3) {
                        val next = banner.binding.viewPager.currentItem + 1
                        Objects.requireNonNull(banner.adapter)
                        // wrap around to the first page
                        val page = if (next == Int.MAX_VALUE) 0 else next
                        banner.binding.viewPager.currentItem = page
                        banner.tickCount = 0
                    }
                    banner.tickCount++
                } catch (e: Exception) {
                    // record the failure as a non-fatal crash report
                    val controller = CrashReporter.getInstance().core.controller
                    // The thread and date are captured where the failure happened, before the
                    // record is handed to the reporter's worker.
                    val thread = Thread.currentThread()
                    Objects.requireNonNull(controller)
                    val date = Date()
                    val worker = controller.e
                    val recordTask = ExceptionRecordTask(controller, date, e, thread)
                    worker.submit(com.google.firebase.crashlytics.internal.common.a_2(worker, recordTask))
                }
            }
            12 -> { val msg = f as MessageActivity
                msg.scrollToFirst()
            }
            13 -> {
                val detail = f as CommunityDetailActivity
                (detail.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (detail.currentFocus ?: View(detail)).windowToken, 0
                )
                // Focus moves to the comment input only after the hide request has been issued.
                detail.focusCommentInput()
            }
            14 -> {
                val condition = f as ConditionVariable
                // Releases any threads blocked on this condition.
                condition.open()
            }
            15 -> {
                PlayerControlView.a(f as PlayerControlView)
            }
            else -> {
                WebViewYouTubePlayer.f(f as WebViewYouTubePlayer)
            }
        }
    }

    /**
     * Each overload fixes the action code that run() dispatches on.
     */
    constructor(target: i1_2) : this(1, target)

    constructor(target: ConditionVariable) : this(14, target)

    constructor(target: j_2) : this(0, target)

    constructor(target: PendingCallback) : this(2, target)

    constructor(target: DeferredWork) : this(5, target)

    constructor(target: FetchedAppSettingsManager.a_2) : this(6, target)

    constructor(target: DeviceAuthDialog) : this(7, target)

    constructor(target: com.google.android.exoplayer2.ui.d_2) : this(8, target)

    constructor(target: FirebaseMessaging) : this(9, target)

    constructor(target: AddAccountStep1Fragment) : this(10, target)

    constructor(target: AutoScrollBanner) : this(11, target)

    constructor(target: MessageActivity) : this(12, target)

    constructor(target: CommunityDetailActivity) : this(13, target)

    constructor(target: PlayerControlView) : this(15, target)

    constructor(target: WebViewYouTubePlayer) : this(16, target)

    constructor(target: androidx.emoji2.text.k_2.b_2) : this(3, target)
}
