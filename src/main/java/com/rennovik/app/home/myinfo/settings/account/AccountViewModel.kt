/*
 * Holds one network live data for each account request: account info, the leave-validate status,
 * and the results of linking and unlinking a social login. Each public method launches a coroutine
 * in the view model's scope and posts the API response to its matching live data, so a screen
 * observes the field first and then calls the method.
 */
package com.rennovik.app.home.myinfo.settings.account

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AccountResponse
import com.rennovik.app.core.network.models.SimpleResponse
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.SocialPendingRequestBody
import kotlinx.coroutines.launch

class AccountViewModel(private val repository: MainApi) : BaseViewModel() {

    val accountInfo = NetworkLiveData<AccountResponse>()
    val leaveValidate = NetworkLiveData<SimpleResponse>()
    val socialConnect = NetworkLiveData<UserProfileResponse>()
    val socialDisconnect = NetworkLiveData<UserProfileResponse>()

    fun getAccountInfo() {
        viewModelScope.launch(uiContext) {
            accountInfo.onResponse(repository.getAccount())
        }
    }

    /**
     * The leave state (NONE, REQUESTED, PENDING) decides whether the drop-out button shows.
     */
    fun getLeaveValidate() {
        viewModelScope.launch(uiContext) {
            leaveValidate.onResponse(repository.getSimpleStatus())
        }
    }

    /**
     * The provider is passed both as the first argument and in the body, together with the access
     * token from that provider's sign-in.
     */
    fun postAccessToken(provider: String, accessToken: String) {
        viewModelScope.launch(uiContext) {
            val body = SocialPendingRequestBody()
            body.provider = provider
            body.accessToken = accessToken
            socialConnect.onResponse(repository.linkSocialAccount(provider, body))
        }
    }

    fun deleteSocial(provider: String) {
        viewModelScope.launch(uiContext) {
            socialDisconnect.onResponse(repository.fetchUserById(provider))
        }
    }
}
