/*
 * Sends a password-reset request for an email on the view model's coroutine scope and publishes
 * the response through live data that the activity observes.
 */
package com.rennovik.app.sign

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ResetPwResponse
import com.rennovik.app.core.network.request.ResetPasswordRequest
import kotlinx.coroutines.launch

class ResetPasswordViewModel(private val api: MainApi) : BaseViewModel() {
    val result = NetworkLiveData<ResetPwResponse>()

    fun resetPassWord(email: String) {
        viewModelScope.launch {
            // The request runs in viewModelScope, so it stops with the view model, and its
            // response goes into result.
            result.onResponse(api.resetPassword(ResetPasswordRequest(email)))
        }
    }
}
