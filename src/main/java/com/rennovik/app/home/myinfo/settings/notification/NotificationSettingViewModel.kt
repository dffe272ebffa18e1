package com.rennovik.app.home.myinfo.settings.notification

import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ErrorResponse
import com.rennovik.app.core.network.models.NotificationSettingElement
import com.rennovik.app.core.network.models.NotificationSettingResponse
import app.network.api.AppSetupApi
import app.network.api.NotificationService
import retrofit2.Callback
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class NotificationSettingViewModel(val api: NotificationService, val deviceApi: AppSetupApi) : BaseViewModel() {
    val notificationBody = NetworkLiveData<NotificationSettingResponse.NotificationBody>()

    fun setNotification(isActive: Boolean, type: String?) {
        // A null or empty type sends no request.
        if (type.isNullOrEmpty()) return
        viewModelScope.launch(uiContext) {
            try {
                // On failure the settings are fetched again so notificationBody shows the server state.
                api.updateNotificationSetting(NotificationSettingElement(isActive, type = type))
            }catch (ex: Exception) {
                ex.printStackTrace()
                getNotificationSettings()
            }
        }
    }

    fun getNotificationSettings() {
        viewModelScope.launch(uiContext) {
            notificationBody.postLoading()
            val response = try { api.fetchNotificationSettings() } catch (ex: Exception) { null }
            // When the request fails or the response or its nested body is null, an error is
            // posted, so observers leave the loading state.
            response?.body()?.body?.let { notificationBody.postResult(it) } ?: notificationBody.postStoredError()
        }
    }

    fun postDevice(headers: Map<String, String>) {
        viewModelScope.launch(uiContext) {
            // Success and failure are both ignored.
            deviceApi.sendErrorReportCall(headers).enqueue(object : Callback<ErrorResponse> {
                override fun onFailure(call: Call<ErrorResponse>, t: Throwable) {}
                override fun onResponse(call: Call<ErrorResponse>, response: Response<ErrorResponse>) {
                    // empty
                }
            })
        }
    }

    fun setGroupNotification(groupElements: List<Pair<Boolean, String>>) {
        viewModelScope.launch(uiContext) {
            // Updates are sent one after another in list order; an exception from any call ends
            // the loop, later pairs are not sent, and the settings are fetched again.
            try {
                groupElements.forEach {
                    api.updateNotificationSetting(NotificationSettingElement(it.first, type = it.second))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                getNotificationSettings()
            }
        }
    }
}
