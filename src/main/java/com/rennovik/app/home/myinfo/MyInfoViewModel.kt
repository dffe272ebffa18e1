/*
 * Loads the user profile and the recent notices, each in its own coroutine, and passes each API
 * response to its matching NetworkLiveData for observers.
 */
package com.rennovik.app.home.myinfo

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.RecentNoticeResponse
import com.rennovik.app.core.network.models.UserProfileResponse
import kotlinx.coroutines.launch

class MyInfoViewModel(private val repository: MainApi) : BaseViewModel() {

    val profile = NetworkLiveData<UserProfileResponse>()
    val recentNotice = NetworkLiveData<RecentNoticeResponse>()

    fun getProfile() {

        viewModelScope.launch(uiContext) {
            repository.getUserProfile().also {
                profile.onResponse(it)
            }
        }
    }

    /**
     * Independent of getProfile: calling both starts two separate requests, and nothing orders
     * when their results arrive.
     */
    fun getRecentNotice() {
        viewModelScope.launch(uiContext) {
            repository.getRecentNotices().also {
                recentNotice.onResponse(it)
            }
        }
    }
}
