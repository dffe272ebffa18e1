/*
 * Sends the user's marketing push choice to the notification service as a setting element of type
 * MARKETING_PUSH.
 */
package com.rennovik.app.dialog

import androidx.lifecycle.viewModelScope
import app.network.api.NotificationService
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.NotificationSettingElement
import kotlinx.coroutines.launch

class MarketingPushViewModel(private val notificationService: NotificationService) : BaseViewModel() {

    fun setMarketingNotification(isEnable: Boolean) {
        // Runs on BaseViewModel's uiContext and is cancelled when the view model is cleared.
        viewModelScope.launch(uiContext) {
            val setting = NotificationSettingElement(isEnable, type = "MARKETING_PUSH")
            notificationService.updateNotificationSetting(setting)
        }
    }
}
