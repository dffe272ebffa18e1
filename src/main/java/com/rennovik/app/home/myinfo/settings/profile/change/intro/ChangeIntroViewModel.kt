/*
 * Sends an edited intro to the profile update API and publishes the response through
 * profileResult, which the intro fragment observes.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.intro

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.ProfileRequest
import kotlinx.coroutines.launch

class ChangeIntroViewModel(private val repository: MainApi) : BaseViewModel() {

    val profileResult = NetworkLiveData<UserProfileResponse>()

    fun changeProfile(introDesc: String) {
        viewModelScope.launch(uiContext) {
            val requestBody = ProfileRequest(shortDescription = introDesc)
            // The request carries only shortDescription, and the outcome is pushed into
            // profileResult through onResponse.
            val response = repository.updateProfile(requestBody)
            profileResult.onResponse(response)
        }
    }

}
