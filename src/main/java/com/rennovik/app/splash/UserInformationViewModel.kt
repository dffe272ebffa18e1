/*
 * Holds the onboarding gender string and age code that the fragment reads and sends them to the
 * profile API, publishing the response through profileLiveData.
 */
package com.rennovik.app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.ProfileRequest
import kotlinx.coroutines.launch

class UserInformationViewModel(private val userApi: MainApi) : BaseViewModel() {

    val genderLiveData: MutableLiveData<String> = MutableLiveData()
    val ageRangeLiveData: MutableLiveData<Int?> = MutableLiveData()
    val profileLiveData: NetworkLiveData<UserProfileResponse> =
        NetworkLiveData()

    /**
     * The request is built from the arguments rather than from the LiveData fields, so callers
     * must pass the current selections.
     */
    fun putProfile(ageRange: Int, gender: String) {
        viewModelScope.launch(uiContext) {
            profileLiveData.onResponse(userApi.updateProfile(ProfileRequest().apply {
                this.ageRange = ageRange
                this.gender = gender
            }))
        }
    }

}
