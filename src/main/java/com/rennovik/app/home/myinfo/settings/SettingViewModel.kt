/*
 * Runs the settings screen's network calls in viewModelScope on uiContext. One call's response is
 * published through logoutResult for observers, and the other call's result is discarded.
 */
package com.rennovik.app.home.myinfo.settings

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.TokenResponse
import kotlinx.coroutines.launch

class SettingViewModel(val repository: MainApi) : BaseViewModel() {

    val logoutResult = NetworkLiveData<TokenResponse>()

    fun logout() {
        viewModelScope.launch(uiContext) {
            logoutResult.onResponse(repository.getToken())
        }
    }

    /**
     * Nothing observes this call's outcome, so a caller cannot tell whether it succeeded.
     */
    fun deleteCategory() {
        viewModelScope.launch(uiContext) {
            repository.logout()
        }
    }

}
