/*
 * Sends a permalink change to the profile API and publishes the outcome through two LiveData that
 * the fragment observes. A success posts the parsed body, and anything else posts an error
 * response. The work runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.url

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.google.gson.Gson
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ChangeProfileErrResponse
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.ProfileRequest
import kotlinx.coroutines.launch

class ChangeUrlViewModel(val repository: MainApi) : BaseViewModel() {
    val userProfileData = MutableLiveData<UserProfileResponse>()
    val changeProfileErrData = MutableLiveData<ChangeProfileErrResponse>()

    fun changeProfileLink(link: String?) {
        viewModelScope.launch {
            // Only userPermalink is set, so the other ProfileRequest fields keep their constructor
            // defaults.
            val profile =
                ProfileRequest(
                    userPermalink = link
                )

            try {
                // Assigning value directly is allowed because viewModelScope runs on the main
                // thread.
                repository.updateProfile(profile).run {
                    // If the call, reading or parsing throws, an empty error response is posted.
                    when {
                        raw().code
                            .run {
                                // Here isSuccessful belongs to the response, and the code must
                                // also be one of 200–204. A 206, for example, falls to the error
                                // branch.
                                isSuccessful &&
                                        listOf(200, 201, 202, 203, 204).contains(this)
                            } -> userProfileData.value = body()

                        else -> Gson()
                            .fromJson(
                                errorBody()?.string(),
                                ChangeProfileErrResponse::class.java
                            ).run { changeProfileErrData.value = this }
                    }
                }
            } catch (e: Exception) { changeProfileErrData.value = ChangeProfileErrResponse() }
        }
    }
}
