/*
 * Loads and updates the user's profile through MainApi. Each call is launched in viewModelScope on
 * uiContext, and its response is pushed into one shared result holder.
 */
package com.rennovik.app.home.myinfo.settings.profile

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.ProfileRequest
import kotlinx.coroutines.launch

class ProfileSettingViewModel(private val api: MainApi) : BaseViewModel() {

    /**
     * Both getProfile and putProfile feed this holder, so observers cannot tell a fetch from an
     * update by the result alone.
     */
    val profileResult = NetworkLiveData<UserProfileResponse>()

    fun getProfile() {
        viewModelScope.launch(uiContext) {
            profileResult.onResponse(api.getUserProfile())
        }
    }

    fun putProfile(request: ProfileRequest) {
        viewModelScope.launch(uiContext) {
            profileResult.onResponse(api.updateProfile(request))
        }
    }
}
