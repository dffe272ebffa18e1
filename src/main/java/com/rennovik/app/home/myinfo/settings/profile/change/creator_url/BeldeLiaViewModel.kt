/*
 * Updates the profile's two creator URL fields, one profile-update API call per action, from
 * coroutines in the view model scope. Each save or delete builds a ProfileRequest with one URL
 * field set and sends it. Saves report success to saveResult and failures as text to errorMessage.
 * Deletes pass every response to deleteResult. Screens observe these three live values to react.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.creator_url

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.google.gson.Gson
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ErrorResponse
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.ProfileRequest
import kotlinx.coroutines.launch

class BeldeLiaViewModel(private val profileService: MainApi) : BaseViewModel() {

    /**
     * Both save methods share this value, so it alone does not show which URL was saved.
     */
    val saveResult = NetworkLiveData<UserProfileResponse>()
    /**
     * Holds the server's error text for a failed save, or that field's fixed fallback message when
     * no text can be read.
     */
    val errorMessage = MutableLiveData<String>()
    val deleteResult = NetworkLiveData<UserProfileResponse>()

    fun saveIdusUrl(idusUrl: String) {
        viewModelScope.launch {
            val request = ProfileRequest().apply {
                this.idusUrl = idusUrl
            }
            val response = profileService.updateProfile(request)


            if (!response.isSuccessful) {
                // If the error body is missing or has no error message, the null-safe chain below
                // ends in the fallback message.
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                val errorMsg = errorResponse?.body?.errorMessage
                errorMessage.postValue(errorMsg ?: "아이디어스 URL을 입력해주세요.")
                // Returning here keeps failed responses out of saveResult.
                return@launch
            }

            saveResult.onResponse(response)
        }
    }

    fun saveSteadioUrl(steadioUrl: String) {
        viewModelScope.launch {
            val request = ProfileRequest().apply {
                this.steadioUrl = steadioUrl
            }
            val response = profileService.updateProfile(request)

            if (!response.isSuccessful) {
                val gson = Gson()
                val errorResponse = gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                val errorMsg = errorResponse?.body?.errorMessage
                errorMessage.postValue(errorMsg ?: "스테디오 URL을 입력해주세요.")
                return@launch
            }

            saveResult.onResponse(response)
        }
    }

    fun deleteIdusUrl() {
        viewModelScope.launch {
            val request = ProfileRequest().apply {
                // Clears the field by sending an empty string, with only this field set on the
                // request.
                idusUrl = ""
            }
            val response = profileService.updateProfile(request)
            // There is no success check here, so failed responses also reach
            // deleteResult.onResponse.
            deleteResult.onResponse(response)
        }
    }

    fun deleteSteadioUrl() {
        viewModelScope.launch {
            val request = ProfileRequest().apply {
                steadioUrl = ""
            }
            val response = profileService.updateProfile(request)
            deleteResult.onResponse(response)
        }
    }
}
