/*
 * Asks for the notification permission from one button, then opens the main screen. The permission
 * callback posts the device through SplashViewModel and records the answer in analytics. It
 * creates notification channels only when permission is granted, and opens MainActivity either
 * way. The deep link from the starting intent is passed on to MainActivity.
 */
package com.rennovik.app.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.rennovik.app.MainActivity
import com.rennovik.app.R
import com.rennovik.app.core.extensions.createNotificationChannels
import com.rennovik.app.utils.AnalyticsEvents
import app.base.ActivityLauncher
import app.base.DismissBackCallback
import app.databinding.ActionButtonBinding
import app.injection.HiltPushPermissionActivity

class PushPermissionActivity : HiltPushPermissionActivity<ActionButtonBinding>(R.layout.activity_push_notification_permission) {

    /**
     * Read on first use. It is null when the starting intent had no such extra, and is forwarded
     * unchanged.
     */
    private val deepLink by lazy { intent.getStringExtra("ExtraParameterDeepLink") }
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    private val viewModel by viewModels<SplashViewModel>()

    override fun initViews() = Unit

    override fun initArguments(savedInstanceState: Bundle?) = Unit

    override fun setupListeners() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                viewModel.postDevice(this)
                if (isGranted) {
                    AnalyticsEvents.setPushPermission(this, true)
                    createNotificationChannels()
                    openMainActivity()
                } else {
                    AnalyticsEvents.setPushPermission(this, false)
                    openMainActivity()
                }
            }
        binding.actionButton.setOnClickListener { permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }
        onBackPressedDispatcher.addCallback(this, DismissBackCallback {})
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("ExtraParameterDeepLink", deepLink)
        ActivityLauncher(this, intent, -1, null, null).launch()
        // Runs after the launch, so the caller gets RESULT_OK and this screen closes behind
        // MainActivity.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
