/*
 * Shows the notification settings screen and sends each switch change back through the view model.
 * Logged-in users get their settings from the server: `loadData` starts the request, and the
 * `notificationBody` observer binds each category's list to its `NotificationSwitchView`.
 * Logged-out users get one marketing switch, built from the locally stored preference. Every bound
 * switch reports toggles to one shared listener. The listener uses the setting type to choose
 * between a grouped update, a device registration, or a single `setNotification` call.
 */
package com.rennovik.app.home.myinfo.settings.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.rennovik.app.R
import com.rennovik.app.core.custom.NotificationSwitchView
import com.rennovik.app.core.extensions.areNotificationsEnabled
import com.rennovik.app.core.extensions.getLoginToken
import com.rennovik.app.core.extensions.getMachineData
import com.rennovik.app.core.extensions.getRegistToken
import com.rennovik.app.core.extensions.isLoggedIn
import com.rennovik.app.core.extensions.isMarketingPushEnabled
import com.rennovik.app.core.extensions.resetSessionState
import com.rennovik.app.core.extensions.setMarketingPushEnabled
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.NotificationSettingElement
import com.rennovik.app.core.network.models.NotificationSettingResponse
import app.induce.InduceSystemPushView
import notification.NotificationSettingActivityBase
import app.databinding.NotificationSettingBinding

/**
 * The layout id passed to the base class is the one bound into `NotificationSettingBinding`, which
 * provides the `notifySwitch1`–`notifySwitch9`, `layoutTop`, `layoutMiddle` and `contentInclude`
 * views used below.
 */
class NotificationSettingActivity : NotificationSettingActivityBase<NotificationSettingBinding>(
    R.layout.activity_notification_setting
) {
    /**
     * Nothing is read from the bundle. The switches are rebuilt every time from the server
     * response or from stored preferences.
     */
    override fun restoreState(bundle: Bundle?) {
    }

    /**
     * Scoped to this activity through `viewModels()`, so it outlives a configuration change.
     * `onDestroy` clears it only when the activity is really finishing.
     */
    private val viewModel: NotificationSettingViewModel by viewModels()
    /**
     * Which branch runs depends on login state, and it must agree with `initListeners`. Both paths
     * bind and wire `notifySwitch5`, but only the logged-in path fills the other eight switches.
     */
    override fun loadData() {
        viewModel.run {
            if (this@NotificationSettingActivity.isLoggedIn()) {
                // The progress shown here is hidden in the `notificationBody` observer on both the
                // success and the non-success path. It stays visible only if no result is ever
                // posted.
                showProgress()
                getNotificationSettings()
            } else {
                binding.run {
                    // The first argument is the locally stored marketing flag. The type string
                    // "MARKETING_PUSH" is the same one the listener's marketing branch matches.
                    val marketingPushNotificationItem = NotificationSettingElement(
                        this@NotificationSettingActivity.isMarketingPushEnabled(),
                        null,
                        "MARKETING_PUSH"
                    )

                    // Same triple shape as the server path uses: the group key, the elements for
                    // that group, and the view that shows them. Here the list always holds exactly
                    // one element.
                    val triple = Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                        "MARKETING_NOTIFICATION",
                        arrayListOf(marketingPushNotificationItem),
                        notifySwitch5
                    )

                    notifySwitch5.setUpData(triple)
                }
            }
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.notification)
    }

    /**
     * The view model store is cleared only when the activity is not being recreated for a
     * configuration change. During a rotation the store is kept, so the new instance reuses the
     * same view model and its loaded data.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the push-permission prompt each time the screen comes back to the foreground.
        // The safe call does nothing if no item has been set on `contentInclude` yet;
        // `initListeners` sets it.
        binding.contentInclude.mItem?.updateView()
    }

    override fun setUpObserver() {
        viewModel.apply {
            // Runs for each posted result. A SUCCESS with null data hides the progress but leaves
            // every switch untouched.
            notificationBody.observe(this@NotificationSettingActivity) { result ->
                if (result.status == NetworkResponse.Status.SUCCESS) {
                    hideProgress()
                    result.data.let { data ->
                        data?.let { notificationSettingBody ->
                            binding.run {
                                // The creator-only group is looked up twice: once to test it, once
                                // to bind it. A null lookup and an empty list both fail the `==
                                // false` check. For example, an empty list gives `isEmpty()` true,
                                // so the comparison is false and `layoutTop` is hidden instead of
                                // bound.
                                if (NotificationSettingResponse.getNotificationWithType(
                                        notificationSettingBody,
                                        "ONLY_CREATOR_NOTIFICATION"
                                    )?.isEmpty() == false
                                ) {

                                    notifySwitch7.setUpData(
                                        Triple(
                                            "ONLY_CREATOR_NOTIFICATION",
                                            NotificationSettingResponse.getNotificationWithType(
                                                notificationSettingBody,
                                                "ONLY_CREATOR_NOTIFICATION"
                                            ),
                                            notifySwitch7
                                        )
                                    )
                                } else {
                                    layoutTop.visibility = View.GONE
                                }

                                // Every group from here on is bound without an emptiness check.
                                // Each key string both picks the list out of the response and is
                                // passed on as the triple's first element.
                                notifySwitch8.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "PLEDGED_PROJECT_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "PLEDGED_PROJECT_NOTIFICATION"
                                        ),
                                        notifySwitch8
                                    )
                                )

                                notifySwitch6.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "MESSAGE_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "MESSAGE_NOTIFICATION"
                                        ),
                                        notifySwitch6
                                    )
                                )

                                notifySwitch3.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "INTEREST_PROJECT_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "INTEREST_PROJECT_NOTIFICATION"
                                        ),
                                        notifySwitch3
                                    )
                                )

                                notifySwitch1.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "ACTIVITY_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "ACTIVITY_NOTIFICATION"
                                        ),
                                        notifySwitch1
                                    )
                                )

                                notifySwitch2.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "COUPON_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "COUPON_NOTIFICATION"
                                        ),
                                        notifySwitch2
                                    )
                                )

                                // On the logged-in path this is the only binding of
                                // `notifySwitch5`. Its elements come from the server response, not
                                // from the stored marketing preference.
                                notifySwitch5.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "MARKETING_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "MARKETING_NOTIFICATION"
                                        ),
                                        notifySwitch5
                                    )
                                )

                                notifySwitch9.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "PRELAUNCHED_PROJECT_POST_UPDATE_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "PRELAUNCHED_PROJECT_POST_UPDATE_NOTIFICATION"
                                        ),
                                        notifySwitch9
                                    )
                                )
                                notifySwitch4.setUpData(
                                    Triple<String, ArrayList<NotificationSettingElement>, NotificationSwitchView>(
                                        "LIKED_PROJECT_POST_UPDATE_NOTIFICATION",
                                        NotificationSettingResponse.getNotificationWithType(
                                            notificationSettingBody,
                                            "LIKED_PROJECT_POST_UPDATE_NOTIFICATION"
                                        ),
                                        notifySwitch4
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Any status other than SUCCESS only removes the progress indicator. The
                    // switches keep whatever they showed before.
                    hideProgress()
                }
            }
        }
    }

    override fun initListeners() {
        binding.apply {
            // Binds the activity into the layout. Next it installs the permission-prompt item,
            // whose `updateView` `onResume` calls through `mItem`.
            setActivity(this@NotificationSettingActivity)
            /*****************************************************
             * 권한 유도
             */
            contentInclude.setItem(
                InduceSystemPushView(
                    this@NotificationSettingActivity,
                    contentInclude,
                    "NOTIFICATION_SETTING"
                )
            )

            // One listener instance serves every switch, so all per-type behaviour lives in the
            // `when` below.
            val notificationSettingListener =
                object : NotificationSwitchView.OnNotificationSettingListener {
                    override fun onSettingChanged(isChecked: Boolean, settingType: String?) {
                        // A null `settingType` skips the dispatch and reaches the trailing elvis
                        // call, which passes null straight to `setNotification`.
                        settingType?.let {
                            when (it) {
                                "END_LIKED_PROJECT", "START_PRELAUNCHED_PROJECT", "START_FOLLOWED_PROJECT" -> {
                                    viewModel.apply {
                                        // Each grouped type becomes a mail entry and a push entry
                                        // that share the same checked state. For example,
                                        // unchecking "END_LIKED_PROJECT" yields `[(false,
                                        // "END_LIKED_PROJECT_MAIL"), (false,
                                        // "END_LIKED_PROJECT_PUSH")]`.
                                        val pairList = when (it) {
                                            "END_LIKED_PROJECT" -> arrayListOf(
                                                Pair(isChecked, "END_LIKED_PROJECT_MAIL"),
                                                Pair(isChecked, "END_LIKED_PROJECT_PUSH")
                                            )

                                            "START_PRELAUNCHED_PROJECT" -> arrayListOf(
                                                Pair(isChecked, "START_PRELAUNCHED_PROJECT_MAIL"),
                                                Pair(isChecked, "START_PRELAUNCHED_PROJECT_PUSH")
                                            )

                                            "START_FOLLOWED_PROJECT" -> arrayListOf(
                                                Pair(isChecked, "START_FOLLOWED_PROJECT_MAIL"),
                                                Pair(isChecked, "START_FOLLOWED_PROJECT_PUSH")
                                            )

                                            else -> null
                                        }
                                        // With the three types matched by the outer `when`, the
                                        // list always has two pairs. Both go to
                                        // `setGroupNotification` in a single call.
                                        pairList?.let { list ->
                                            if (list.isNotEmpty()) {
                                                setGroupNotification(list)
                                            }
                                        }
                                    }
                                }

                                "MARKETING_PUSH" -> {
                                    // 로그인 토큰이 없으면 기기 정보로 마케팅 수신 여부를 등록
                                    if (this@NotificationSettingActivity.getLoginToken()
                                            .isNullOrEmpty()
                                    ) {
                                        // Without a login token, the session state is reset first.
                                        // The choice is then sent as a device registration instead
                                        // of a per-user setting.
                                        this@NotificationSettingActivity.resetSessionState()
                                        // "regist-token" and "machine-data" are added only when
                                        // their getters return non-null. "is-push-marketing" and
                                        // "is-system-push-active" are always present, as the
                                        // strings "true" or "false".
                                        HashMap<String, String>().apply {
                                            this@NotificationSettingActivity.getRegistToken()?.let {
                                                put("regist-token", it)
                                            }
                                            this@NotificationSettingActivity.getMachineData()?.let {
                                                put(
                                                    "machine-data",
                                                    it
                                                )
                                            }
                                            put("is-push-marketing", isChecked.toString())
                                            put(
                                                "is-system-push-active",
                                                this@NotificationSettingActivity.areNotificationsEnabled()
                                                    .toString()
                                            )
                                            // Inside `apply`, `this` is the map being built, so
                                            // the finished map is what `postDevice` receives.
                                            viewModel.postDevice(this)
                                        }
                                    } else {
                                        // With a login token, the marketing choice goes through
                                        // the same per-type `setNotification` path as other
                                        // settings, with type "MARKETING_PUSH".
                                        viewModel.setNotification(isChecked, it)
                                    }
                                    // The local flag is written in both branches. It is the value
                                    // `loadData` shows to logged-out users the next time the
                                    // screen opens.
                                    this@NotificationSettingActivity.setMarketingPushEnabled(
                                        isChecked
                                    )
                                }

                                "FOLLOW_PUSH" -> {
                                    viewModel.setNotification(isChecked, it)
                                    // Each toggle replaces the activity result. The caller
                                    // therefore receives the state of the last "FOLLOW_PUSH"
                                    // change made before the screen closes, under
                                    // "ExtraParameterIsSetNotification".
                                    setResult(
                                        RESULT_OK, Intent().also { intent ->
                                            intent.putExtra("ExtraParameterIsSetNotification", isChecked)
                                        }
                                    )
                                }

                                else -> {
                                    // Any other non-null type is sent one-to-one, with no grouping
                                    // and no local side effects.
                                    viewModel.setNotification(isChecked, it)
                                }
                            }
                        } ?: viewModel.setNotification(isChecked, settingType)
                    }
                }

            // Logged-in users get all nine switches wired to the shared listener, matching the
            // nine bound in the observer.
            if (this@NotificationSettingActivity.isLoggedIn()) {
                notifySwitch7.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch8.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch6.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch3.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch1.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch2.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch5.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch9.setOnNotificationSettingListener(notificationSettingListener)

                notifySwitch4.setOnNotificationSettingListener(notificationSettingListener)

            } else {
                // Logged out, the middle section is hidden and only the marketing switch listens,
                // matching the single switch that `loadData` binds for this case.
                layoutMiddle.visibility = View.GONE
                notifySwitch5.setOnNotificationSettingListener(notificationSettingListener)
            }
        }
    }
}
