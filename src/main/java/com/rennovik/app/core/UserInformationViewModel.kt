/*
 * ViewModel that runs network calls in viewModelScope coroutines. It sends device push state,
 * loads the user's liked project ids and profile, and refreshes the auth token. Profile and token
 * results go into NetworkLiveData holders that observers read. In those two calls an exception is
 * caught and turned into a stored error on the matching holder.
 */
package com.rennovik.app.core

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.network.api.AppSetupApi
import app.network.api.MainApi
import com.rennovik.app.core.extensions.areNotificationsEnabled
import com.rennovik.app.core.extensions.getMachineData
import com.rennovik.app.core.extensions.getRegistToken
import com.rennovik.app.core.extensions.isPushMarketing
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.TokenResponse
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.TokenRefreshRequest
import com.rennovik.app.home.MainViewModel
import kotlinx.coroutines.launch

class UserInformationViewModel(val authApi: MainApi, val deviceApi: AppSetupApi) : BaseViewModel() {

    val tokenResult = NetworkLiveData<TokenResponse>()
    val userProfileResult = NetworkLiveData<UserProfileResponse>()

    fun postDevice(context: Context) {
        viewModelScope.launch(uiContext) {
            val deviceData = HashMap<String, String>()
            val registToken = context.getRegistToken()
            // Null values are left out of the map rather than sent empty. With no token but
            // machine data present, the map has 3 entries.
            if (registToken != null) deviceData["regist-token"] = registToken
            val machineData = context.getMachineData()
            if (machineData != null) deviceData["machine-data"] = machineData
            // The two booleans are sent as the strings "true" or "false".
            deviceData["is-push-marketing"] = context.isPushMarketing().toString()
            deviceData["is-system-push-active"] = context.areNotificationsEnabled().toString()
            // The response is ignored, and no result holder is updated by this call.
            deviceApi.sendErrorReport(deviceData)
        }
    }

    fun getCurrentUserInfo() {
        viewModelScope.launch {
            try {
            // The shared MainViewModel.likedProjectIds is written only if the body, result and
            // projectIds are all non-null; otherwise it keeps its old value.
            authApi.getLikedProjectNotifications()
                .body()
                ?.body
                ?.result
                ?.projectIds
                ?.let { notiProjects ->
                    MainViewModel.likedProjectIds.value = notiProjects
                }
            // Runs only after the liked-projects call returns. An exception there skips the
            // profile request and jumps to the catch.
            userProfileResult.onResponse(authApi.getMyProfile())
            } catch (ex: Exception) {
                // An exception from either request ends up as the same stored error on
                // userProfileResult.
                userProfileResult.postStoredError()
            }
        }
    }

    fun postRefreshToken(refreshToken: String) {
        viewModelScope.launch {
            try {
                val request = TokenRefreshRequest().apply {
                    this.refreshToken = refreshToken
                }
                val response = authApi.refreshToken(request)
                tokenResult.onResponse(response)
            } catch (ex: Exception) {
                tokenResult.postStoredError()
            }
        }
    }

}
