/*
 * Runs the launch screen: it reads launch extras and deep links, starts the attribution and
 * messaging SDKs, asks the view model for the app version, then decides between an update dialog,
 * onboarding, the push-permission screen or a delayed hand-off. Results come back through
 * view-model LiveData observers, which call goToMainOrOnboarding and navigateToNextScreen. Those
 * two methods share the deepLinkUrl and nextIntent fields, and the branch taken depends on which
 * of them is set. Snackbar, pre-draw flag and preference listener are activity fields that live
 * only as long as this instance, and the preference listener is registered in onStart and removed
 * in onStop.
 */
package com.rennovik.app.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.ActivityLauncher
import click.LaterClickListener
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.rennovik.app.R
import com.rennovik.app.core.extensions.PrivacyDataShareShowDialog
import com.rennovik.app.core.extensions.createNotificationChannels
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getNotificationPrefs
import com.rennovik.app.core.extensions.getPrivacyShareStatus
import com.rennovik.app.core.extensions.getSavedSteadioMachineId
import com.rennovik.app.core.extensions.getSharedPrefs
import com.rennovik.app.core.extensions.saveTokenItem
import com.rennovik.app.core.extensions.setPrivacyShareStatus
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.AppVersionElement
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.ImageLayoutBaseBinding
import deeplink.UpdateClickListener
import app.induce.ConfirmDialogBuilder
import dismiss.DismissListener
import app.injection.HiltSplashActivity
import app.injection.SplashInitHandler
import io.branch.referral.Branch

class SplashActivity: HiltSplashActivity<ImageLayoutBaseBinding>(R.layout.activity_splash) {
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Kept so showNetworkErrorSnackbar can skip making a second indefinite snackbar while one is
     * still showing.
     */
    @JvmField var errorSnackbar: Snackbar? = null
    /**
     * Set here only to the onboarding intent; while it stays null, navigateToNextScreen may send
     * the user to the push-permission screen instead.
     */
    @JvmField var nextIntent: Intent? = null

    private var deferredLinkPrefs: SharedPreferences? = null
    private var prefsChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * Read by the pre-draw listener from setupListeners; while false, drawing of the root layout
     * is held back on API 31 and above.
     */
    @JvmField var preDrawDone = false
    @JvmField var deepLinkUrl: String? = null
    private val serverCheckTimeKey = "ServerCheckTime"
    private val logTag = "SplashActivity"

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun setupViews() {
        viewModel.appVersionLiveData.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    try {
                        val response = it.data
                        val result = response?.body?.result
                        // The server version is compared against a fixed current version string,
                        // so the dialog appears only when the server reports a strictly higher
                        // non-empty version; any other case, or an exception while reading the
                        // response, continues navigation.
                        if( !result?.version.isNullOrEmpty() && isUpdateRequired("2.0.13",result?.version)) {
                            showUpdateDialog(result)
                        } else {
                            goToMainOrOnboarding()
                        }
                    } catch(_: Exception) {
                        goToMainOrOnboarding()
                    }
                }
                else -> {
                    // A failed version check does not block the user: navigation goes on, and a
                    // non-fatal report carries the status code when one is present.
                    try {
                        goToMainOrOnboarding()
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception(
                                it.code?.let { code -> "statusCode = $code  /api/v2/app-version/ANDROID" }
                                    ?: "/api/v2/app-version/ANDROID"
                            )
                        )
                    }catch (error: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                }
            }
        }

        viewModel.tokenLiveData.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    val tokenRes = it.data
                    val tokenItem = tokenRes?.body?.result
                    // The refreshed token is stored before navigating so the next screen can read
                    // it.
                    saveTokenItem(tokenItem)
                    navigateToNextScreen()
                }
                else -> {
                    try {
                        // Token failure stops navigation; the snackbar's retry action recreates
                        // the activity to start the flow again.
                        showNetworkErrorSnackbar()
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception(
                                it.code?.let { code -> "statusCode = $code  /api/v2/user/token/refresh" }
                                    ?: "/api/v2/user/token/refresh"
                            )
                        )
                    }catch (error: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                }
            }
        }


        // An agreed user is marked FINISHED; a non-agreed user is moved to NEED_SHOW only from
        // IN_SIGN_UP, and any other status is left as it is.
        viewModel.privacyAgreementLiveData.observe(this) { isPrivacyAgreedUser ->
            if (isPrivacyAgreedUser) {
                setPrivacyShareStatus(PrivacyDataShareShowDialog.FINISHED)
            } else {
                if (getPrivacyShareStatus() == PrivacyDataShareShowDialog.IN_SIGN_UP.value) {
                    setPrivacyShareStatus(PrivacyDataShareShowDialog.NEED_SHOW)
                }
            }
        }
        // Requested after the observers are attached; its result drives the rest of the splash
        // flow.
        viewModel.getAppVersion()
    }

    override fun setupListeners() {
        // Set to true before the listener is added, so the first onPreDraw removes the listener
        // and lets drawing proceed.
        preDrawDone = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val content: View = binding.rootLayout
            content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        return if (preDrawDone) {
                            content.viewTreeObserver.removeOnPreDrawListener(this)
                            true
                        } else {
                            false
                        }
                    }
                }
            )
        }
    }

    override fun initViews() {
        viewModel.getFancallFundingUuidList(this)
    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // The machine id is fetched only once: only if none is saved yet, and only if the other
        // package has a launch intent, meaning it is installed and launchable.
        if (getSavedSteadioMachineId().isNullOrEmpty()) {
            val steadioPackageName = "steadio.co"
            val packageManager = packageManager
            val marketIntent = packageManager.getLaunchIntentForPackage(steadioPackageName)
            if (marketIntent != null) {
                try {
                    val data = Uri.parse("content://steadio.co.core.DeviceIdContentProvider/DeviceData")
                    // The provider call can throw if the provider is missing or refuses access, so
                    // failures are recorded as non-fatal and launch continues.
                    val result = contentResolver.call(data, "getSteadioMachineId", null, null)
                    result?.getString("getSteadioMachineId")?.let {
                        getSharedPrefs("rennovik_system").edit().apply {
                            putString("STEADIO_MACHINE_ID", it)
                            apply()
                        }
                    }
                } catch (e: Exception) {
                    // make non fatal
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        }

        // Both notification flags are reset to true on every launch of this screen.
        getNotificationPrefs().edit().apply {
            putBoolean("MESSAGE_NOTI_CLOSE_TIME", true)
            apply()
        }

        getNotificationPrefs().edit().apply {
            putBoolean("KEYWORD_NOTI_CLOSE_TIME", true)
            apply()
        }

        val action = intent.action
        val data = intent.data
        val deepLink: String? = intent.getStringExtra("ExtraParameterDeepLink")
        if (!deepLink.isNullOrEmpty()) {
            deepLinkUrl = deepLink
        } else if (Intent.ACTION_VIEW == action && data != null) {
            val url = data.toString()
            if (url.startsWith("rennovik://")) {
                deepLinkUrl = data.toString()
                // Opening from such a link lowers the stored push count by one; with no stored
                // value it reads 0 and stores -1.
                val pushCount = getNotificationPrefs().getInt("PUSH_COUNT", 0) - 1
                getNotificationPrefs().edit().apply {
                    putInt("PUSH_COUNT", pushCount)
                    apply()
                }
            }
        }

        val pushType = intent.getStringExtra("ExtraParameterPushType")
        if(!pushType.isNullOrEmpty()) {
            // Runs after deepLinkUrl is resolved so the event's url property holds the link chosen
            // above.
            AnalyticsEvents.trackEvent(
                eventName = "Clicked Push",
                properties = AnalyticsEvents.createBaseProperties("Browse").apply {
                    put("push_type", intent.getStringExtra("ExtraParameterPushType"))
                    put("title", intent.getStringExtra("ExtraParameterTitle"))
                    put("body", intent.getStringExtra("ExtraParameterBody"))
                    put("url", deepLinkUrl)
                    put("push_message_id", intent.getStringExtra("ExtraParameterPushMessageId"))
                },
                context = this
            )
        }

        // Removed after it is read so later reads of the same intent don't pick the deep link up
        // again.
        intent.removeExtra("ExtraParameterDeepLink")

        FacebookSdk.getAutoInitEnabled()
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(this, object : AppLinkData.CompletionHandler {
            override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
            }
        })

        // The token result goes to the same handler class as the Branch session, created here with
        // the argument 1 instead of 0.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(SplashInitHandler(this, 1))

        try {
            deferredLinkPrefs =
                getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
            // While registered, any write of the deep_link key is removed right away.
            prefsChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if ("deep_link" == key) {
                    sharedPreferences.edit().remove("deep_link").apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // The Branch session is started on every start with the launching intent's data, and the
        // result goes to branchSessionListener.
        val builder = Branch.sessionBuilder(this).withCallback(branchSessionListener)
        val intent = intent
        builder.withData(intent?.data)
        builder.init()

        // Paired with the unregister in onStop so the listener only fires while the activity is
        // started.
        deferredLinkPrefs?.registerOnSharedPreferenceChangeListener(prefsChangeListener)
    }

    override fun onStop() {
        super.onStop()
        deferredLinkPrefs?.unregisterOnSharedPreferenceChangeListener(prefsChangeListener)
    }

    /**
     * Created when the activity is constructed, so it already exists when onStart first uses it.
     */
    private val branchSessionListener = SplashInitHandler(this, 0)

    private fun showNetworkErrorSnackbar() {
        if (errorSnackbar?.isShown == true) {
            return
        }
        val activity = this
        // Throws if the layout lacks lay_root, because of the non-null assertion.
        val view: View = activity.findViewById<View>(R.id.lay_root)!!
        val snackbar = Snackbar.make(view, view.resources.getText(R.string.toast_msg_error_network), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.retry) { recreate() }
        errorSnackbar = snackbar
        snackbar.show()
    }

    /**
     * Compares dot-separated parts from the left and returns at the first difference. With the
     * current version 2.0.13, 2.1.0 gives true at the second part, 2.0.9 gives false because 13 >
     * 9, and an equal version gives false. A shorter server version such as 2.0, or a non-numeric
     * part, throws and is caught, giving false.
     */
    private fun isUpdateRequired(version: String, newVersion: String?): Boolean {
        if (newVersion == null) {
            return false
        }
        return try {
            //ex) version 1.1.2
            val currentVer: List<String> = Regex("\\.").split(version, 0)
            val downloadVer: List<String> =
                Regex("\\.").split(newVersion, 0)
            for (i in currentVer.indices) {
                if (currentVer[i].toInt() < downloadVer[i].toInt()) {
                    return true
                } else if (currentVer[i].toInt() > downloadVer[i].toInt()) {
                    return false
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    private fun showUpdateDialog(appInfoElement: AppVersionElement?) {
        // NOT_PROVIDED skips the dialog entirely; FORCE_UPDATE drops the later button and its
        // listener so the only choice is update, and any other value offers both.
        if ("NOT_PROVIDED" != appInfoElement?.updateAlert) {
            ConfirmDialogBuilder(
                this,
                null,
                if ("FORCE_UPDATE" == appInfoElement?.updateAlert) {
                    buildMessageString(appInfoElement?.alertMessage ?: "", R.string.alert_msg_update_force)
                } else {
                    buildMessageString(appInfoElement?.alertMessage ?: "", R.string.alert_msg_update_recommend)
                },
                getString(R.string.update),
                if ("FORCE_UPDATE" != appInfoElement?.updateAlert) {
                    getString(R.string.later)
                } else {
                    null
                },
                UpdateClickListener(this),
                if ("FORCE_UPDATE" != appInfoElement?.updateAlert) {
                    LaterClickListener(this)
                } else {
                    null
                },
                null,
                DismissListener(appInfoElement, this),
                null,
                null,
                null
            ).dialog?.apply {
                // Touches outside do not close the dialog, so the user has to pick a button.
                setCanceledOnTouchOutside(false)
            }
        } else {
            goToMainOrOnboarding()
        }
    }

    private fun buildMessageString(message: String, messageResId: Int): String {
        // A non-empty server message is passed as the format argument with two leading newlines;
        // otherwise an empty string is passed, so the resource text stands alone.
        return if (message.isNotEmpty()) {
            getString(messageResId, "\n\n$message")
        } else {
            getString(messageResId, "")
        }
    }

    private fun scheduleNavigation(noDelay: Boolean? = false){
        // Every caller in this file uses the default, so the hand-off is posted on the splash
        // container after 1500 ms.
        binding.splashContainer.postDelayed(androidx.activity.e_2(this), if (noDelay == true) 0L else 1500L)
    }

    fun goToMainOrOnboarding() {
        // The flag defaults to true when missing, so a first launch without a deep link sets the
        // onboarding intent and returns early; a deep link skips onboarding even on first launch.
        if (getSharedPrefs("rennovik_system").getBoolean("IS_FIRST_ACTIVE2", true)) {
            if(deepLinkUrl.isNullOrEmpty()) {
                nextIntent = Intent(this, OnBoardingActivity::class.java)
                navigateToNextScreen()
                return
            }
        }

        navigateToNextScreen()

        // Runs after navigation has been started; it triggers the privacy check only for a
        // logged-in user whose status is NEED_SHOW or IN_SIGN_UP, and the privacyAgreementLiveData
        // observer records the answer.
        if(!getAccessToken().isNullOrEmpty()) {

            if (getPrivacyShareStatus() == PrivacyDataShareShowDialog.NEED_SHOW.value || getPrivacyShareStatus() == PrivacyDataShareShowDialog.IN_SIGN_UP.value) {
                viewModel.checkPrivacyShareAgreement()
            }
        }
    }

    private fun navigateToNextScreen() {
        // On API 33 and above, with permission granted the channels are created, and a shown
        // rationale still continues the normal hand-off. Otherwise, with no nextIntent set, the
        // push-permission screen is opened with the deep link and this activity finishes. When
        // onboarding is pending, the request is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            when {
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED -> {
                    createNotificationChannels()
                    scheduleNavigation()
                }

                shouldShowRequestPermissionRationale(permission) -> {
                    scheduleNavigation()
                }

                nextIntent == null -> {
                    val pushIntent = Intent(this, PushPermissionActivity::class.java)
                    pushIntent.putExtra("ExtraParameterDeepLink", deepLinkUrl)
                    ActivityLauncher(
                        this,
                        pushIntent,
                        -1,
                        null,
                        null
                    ).launch()
                    finish()
                    return
                }
                else -> {
                    scheduleNavigation()
                }
            }
        } else {
            // Below API 33 no runtime permission is needed, so channels are always created before
            // the hand-off.
            createNotificationChannels()
            scheduleNavigation()
        }
    }
}
