/*
 * Small helpers on Context, Activity and plain functions that cover toasts, screen and bar sizes,
 * notification channels, the in-app chat, the server-maintenance notice, link routing and the
 * ad-tracking service. Links are routed by handleDeepLink: collection and project links open app
 * screens, links on the crowdfund host open in WebViewActivity, and everything else opens in a
 * custom tab, with isCrowdfundHost deciding which links count as the crowdfund host. Toasts shown
 * through showToastOnce share the top-level currentToast, which blocks further toasts of that kind
 * until it is cleared by cancelToast or by the two-second timer.
 */
package com.rennovik.app.core.extensions

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.base.ActivityLauncher
import app.deeplink.parseIsoDateTime
import app.induce.ConfirmDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.WebViewActivity
import com.rennovik.app.core.network.models.AdRequest
import com.rennovik.app.core.network.models.ServerCheckElement
import com.rennovik.app.home.AdvertisementService
import com.rennovik.app.home.projects.collections.CollectionsActivity
import com.rennovik.app.project.ProjectDetailActivity
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.Profile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Toast shown by showToastOnce; cleared again after two seconds
var currentToast: Toast? = null

/**
 * Returns 0 below API 28 or when there is no display service. Otherwise the fold keeps only the
 * last value, so the result is the mode id of the last display in the list.
 */
fun Context.getDisplayModeId(): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return (getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.displays?.fold(0, { _, dsp -> dsp.mode.modeId }) ?: 0
    }
    return 0
}

fun Context.openCustomTab(url: String) {
    val customTabOption = Intent(Intent.ACTION_VIEW).apply {
        val session: IBinder? = null
        val extras = Bundle()
        extras.putBinder(CustomTabsIntent.EXTRA_SESSION, session)
        if (!this.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
            putExtras(extras)
        }
        putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        putExtras(Bundle())
        putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT)
        val uri = if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
            val targetUrl = "https://$url"
            targetUrl
        } else {
            url
        }
        data = Uri.parse(uri)
    }

    ContextCompat.startActivity(this, customTabOption, null)
}

/**
 * The chosen string resource is used as a SimpleDateFormat pattern and filled with the current
 * time. A null argument falls back to isAdvertisementMarketingYn(), and any failure, such as a bad
 * pattern, is only logged.
 */
fun Context.showMarketingToast(advertisementMarketingYn: Boolean? = null) {
    try {
        val calendar = Calendar.getInstance()
        val agree = if(advertisementMarketingYn != null) {
            if(advertisementMarketingYn) getString(R.string.marketing_notification_agree) else getString(R.string.marketing_notification_reject)
        }
        else {
            if (isAdvertisementMarketingYn()) getString(R.string.marketing_notification_agree) else getString(R.string.marketing_notification_reject)
        }

        showToast(SimpleDateFormat(agree, Locale.KOREA).format(calendar.time))
    } catch (e: Exception) {
        Log.d("showMarketingToast", "showMarketingToast: $e")
    }
}

fun Context.showMarketingAgreeToast() = showMarketingToast(true)

fun Context.showLoginToast() = showMarketingToast()

fun Context.showToastOnce(@StringRes res: Int) {
    return showToastOnce(getString(res))
}

/**
 * Does nothing while a toast is tracked. The timer clears the field only if it still holds this
 * same toast, so a toast tracked later after cancelToast keeps its own two-second window.
 */
fun Context.showToastOnce(message: String) {
    if(currentToast == null) {
        val shown = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        currentToast = shown
        shown.show()
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000L)
            if (currentToast === shown) currentToast = null
        }
    }
}

fun Context.showToast(@StringRes message: Int) {
    showToast(getString(message))
}

fun Context.showToastResource(@StringRes toastId: Int) = showToast(toastId)

@JvmName("showToastResourceOf")
fun showToastResource(context: Context, @StringRes toastId: Int) = context.showToast(toastId)

fun Context.toast(@StringRes message: Int) = showToast(message)

fun Context.toastOfMessage(@StringRes message: Int) = showToast(message)

fun Context.showNoticeToast(@StringRes message: Int) = showToast(message)

fun Context.showToastOnceResource(@StringRes res: Int) = showToastOnce(res)

/**
 * Cancels the tracked toast and clears the field, so the next showToastOnce call can show a toast
 * at once.
 */
fun Context.cancelToast() {
    currentToast?.cancel()
    currentToast = null
}

/**
 * Any exception from building or showing the toast is swallowed.
 */
fun Context.showToast(message: String) {
    try {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }catch (e: Exception) {

    }
}

/**
 * The result is truncated toward zero. For example, 1 dp at density 1.5 gives 1.5, which becomes 1
 * px.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    ).toInt()
}

/**
 * On API 30 and later this uses the context's own display and its real metrics. If that display is
 * null, the zero-filled metrics give 0. Older versions read the default display through
 * getMetrics, so the two branches can report different sizes for the same screen.
 */
fun Context.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val display = display
        display?.getRealMetrics(displayMetrics)
    } else {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
    val displayHeight = displayMetrics.heightPixels
    return displayHeight
}

/**
 * Follows the same branches as getScreenHeight, so it also returns 0 when the context has no
 * display on API 30 and later.
 */
fun Context.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val display = display
        display?.getRealMetrics(displayMetrics)
    } else {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
    val displayWidth = displayMetrics.widthPixels
    return displayWidth
}

fun Context.getStatusBarHeight(): Int {
    var result = 0
    // Reads the platform's status_bar_height dimension. The result stays 0 when the id lookup
    // fails.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Context.getActionBarHeight(): Int {
    val tv = TypedValue()
    // Resolves the theme's action bar size attribute and converts it to pixels. It returns 0 when
    // the theme does not define it.
    return if(this.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else 0
}

val Context.isNotificationEnabled: Boolean get() = NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * The group is created before the channel so that the channel can be assigned to it. Below API 26
 * nothing is created, and the result is true in every case.
 */
fun Context.createNotificationChannels(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = getSystemService(NotificationManager::class.java)
        manager!!.createNotificationChannelGroup(NotificationChannelGroup("rennovik_group", "크라우드펀드 알림"))
        val channel = NotificationChannel("rennovik", "크라우드펀드", NotificationManager.IMPORTANCE_HIGH).apply {
            setShowBadge(true)
            group = "rennovik_group"
            description = ""
        }

        manager.createNotificationChannel(channel)
    }
    return true
}

fun Context.enablePushNotifications() {
    createNotificationChannels()
}

/**
 * Asks for the notification permission (API 33 and later) while notifications are off; onDone
 * runs when there is nothing to ask.
 */
fun Activity.showPushPermissionDialog(onDone: (() -> Unit)?) {
    // When the request is sent, onDone is not called. The outcome arrives in the activity's
    // permission result callback under request code 0. Below API 33, onDone runs even if
    // notifications are off.
    if (!isNotificationEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(this, arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
    } else {
        onDone?.invoke()
    }
}

/**
 * A null receiver does nothing. The profile is filled from user preferences, with an empty email
 * when none is saved.
 */
fun Context?.bootChannelTalk() {
    if (this == null) return

    val bootConfig = BootConfig.create(getString(R.string.channel_talk_key))

    val profile = Profile.create()
    profile.setName(getAccountId())
    profile.setEmail(getUserPreferences().getString("USER_EMAIL", ""))
    profile.setMobileNumber(getUserPreferences().getString("PHONE_NUMBER", null))
    profile.setAvatarUrl(getUserPreferences().getString("USER_AVATAR", null))
    profile.setProperty("appVersion", "2.0.13")
    bootConfig.setProfile(profile)

    // fall back to the device id when no user is known
    val memberId = getLoginUserId() ?: Constants.androidId

    bootConfig.setMemberId(memberId)

    // The messenger opens only after a successful boot, and only when the receiver is an Activity.
    ChannelIO.boot(bootConfig) { bootStatus, _ ->
        if (bootStatus == BootStatus.SUCCESS && this is Activity) {
            ChannelIO.showMessenger(this)
        }
    }
}

fun Context.checkServerNotice(contents: String): Boolean {
    try {
        // The raw contents are saved before parsing, so an empty string also overwrites the last
        // stored notice.
        val editor = getAppPreferences("rennovik_system").edit()
        editor.putString("SERVER_CHECK", contents)
        editor.apply()

        if(contents.isEmpty()) return false

        val serverCheckElement = Gson().fromJson(contents, ServerCheckElement::class.java)

        val startTime = parseIsoDateTime(serverCheckElement.startTime)
        val endTime = parseIsoDateTime(serverCheckElement.endTime)

        val currentTime = System.currentTimeMillis()
        // Both ends of the window are inclusive. A missing start or end time throws, and the catch
        // below turns that into false.
        if ((startTime!!.time <= currentTime) &&
            (endTime!!.time >= currentTime)
        ) {
            // One callback boots the chat and another finishes the screen when the context is an
            // Activity. The method returns true only when this dialog is built.
            ConfirmDialogBuilder(
                this,
                null,
                serverCheckElement.message,
                getString(R.string.confirm),
                null,
                { _, _ -> this.bootChannelTalk() },
                null,
                { (this as? Activity)?.finish() },
                null,
                null,
                null,
                null
            )
            return true
        }
    } catch (e: Exception) {
    }

    return false
}

fun Context.openUrl(url: String) = handleDeepLink(url)

fun Context.openWebPage(url: String) = handleDeepLink(url)

fun Context.openWebView(url: String) {
    val intent = Intent(this, WebViewActivity::class.java)
        .putExtra("url", url)

    ActivityLauncher(this, intent, -1, null, null).launch()
}

/**
 * Checks run in order, so a link containing "collections/" on any host goes to
 * CollectionsActivity. For example, a link ending in "collections/summer" passes "summer" as the
 * permalink.
 */
fun Context.handleDeepLink(deeplink: String?) {
    deeplink ?: return

    try {
        if(deeplink.contains("collections/")) {
            val url  = deeplink.split(Regex("collections/")).toTypedArray()
            val intent = Intent(this, CollectionsActivity::class.java).putExtra("ExtraParameterPermalink", url[1])
            ActivityLauncher(this, intent, -1, null, null).launch()

        }
        else if(isCrowdfundHost(deeplink) && (deeplink.contains("notices/") ||
            deeplink.contains("https://year.crowdfund.example") ||
            deeplink.contains("crowdfund.example/events")) ){
            // Notice and event pages on the crowdfund host open in the in-app web view, before the
            // project-id branch below can match them.
            openWebView(deeplink)
        } else if((deeplink.startsWith("https://crowdfund.example") || deeplink.startsWith("https://www.crowdfund.example"))
            && deeplink.contains("crowdfund.example/")
        ) {
            // the path after the host is the project id
            val url  = deeplink.split(Regex("crowdfund.example/")).toTypedArray()
            // The text after the first "crowdfund.example/" is used as the project id. For
            // example, a link ending in "/12345" gives "12345".
            val intent = Intent(this, ProjectDetailActivity::class.java)
                .putExtra("ExtraParameterProjectId", url[1])
            ActivityLauncher(this, intent, -1, null, null).launch()

        }else{
            if(isCrowdfundHost(deeplink)) {
                openWebView(deeplink)
            }
            else{
                openCustomTab(deeplink)
            }
        }
    }
    catch (e: Exception) {
        // Failures in routing are recorded to Crashlytics, and nothing is opened.
        Firebase.crashlytics.recordException(e)
    }
}

fun isCrowdfundHost(url: String): Boolean {
    if (url.contains('\\')) return false
    val target = if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) url else "https://$url"
    val host = Uri.parse(target).host?.lowercase(Locale.ROOT) ?: return false
    return host == "crowdfund.example" || host.endsWith(".crowdfund.example")
}

fun Context.startAdService(
    position: Int,
    projectPermalink: String?,
    adsCampaignUuid: String,
    screenSection: String,
    event: String,
    projectId: Int? = null
) {
    try {
        // Packs the device id, the logged-in user id and the campaign, event, screen section,
        // position and project fields into one AdRequest, which is passed to AdvertisementService
        // as an extra.
        val request = AdRequest(
            Constants.androidId,
            getLoginUserId(),
            cid = adsCampaignUuid,
            e = event,
            s = screenSection,
            pos = position,
            pid = projectPermalink,
            hid = projectId
        )
        val intent = Intent(this, AdvertisementService::class.java)
        intent.putExtra("ExtraParameterAdParam", request)
        startService(intent)
    } catch (e: Exception) {
        // Exceptions are recorded instead of thrown, including the one raised when the platform
        // does not allow a service to start.
        Firebase.crashlytics.recordException(e)
    }
}

fun Context.stopAdService() {
    val intent = Intent(this, AdvertisementService::class.java)
    // Intent matching for stopService ignores extras, so the null extra does not change which
    // service is stopped.
    intent.putExtra("ExtraParameterAdParam", null as Parcelable?)
    stopService(intent)
}
