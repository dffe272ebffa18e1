/*
 * Sends a new name to the profile API and publishes the response through result, which
 * ChangeNameFragment observes.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.name

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.ProfileRequest
import kotlinx.coroutines.launch

class ChangeNameViewModel(private val profileService: MainApi) : BaseViewModel() {

    val result = NetworkLiveData<UserProfileResponse>()

    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun changeName(newName: String) {
        viewModelScope.launch {
            result.onResponse(profileService.updateProfile(ProfileRequest(newName)))
        }
    }
}
