/*
 * Loads the account details and submits an email change request through the api, then publishes
 * each outcome in its own observable holder. getAccountInfo passes the account call's response
 * straight to accountInfo. sendVerifyEmail posts the new address and sets either emailResponse
 * with the success body or errorResponse with the parsed error body. Both calls run in
 * viewModelScope on uiContext, so they are cancelled when the view model is cleared.
 */
package com.rennovik.app.home.myinfo.settings.account.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AccountResponse
import com.rennovik.app.core.network.models.ChangeEmailErrResponse
import com.rennovik.app.core.network.models.ChangeEmailResponse
import com.rennovik.app.core.network.request.ChangeEmailRequest
import app.network.api.MainApi
import kotlinx.coroutines.launch

class ChangeEmailAfterViewModel(
    private val repository: MainApi
) : BaseViewModel() {

    val emailResponse = MutableLiveData<ChangeEmailResponse>()
    val errorResponse = MutableLiveData<ChangeEmailErrResponse>()
    val accountInfo = NetworkLiveData<AccountResponse>()

    fun getAccountInfo() {
        viewModelScope.launch(uiContext) {
            val response = repository.getAccount()
            accountInfo.onResponse(response)
        }
    }

    fun sendVerifyEmail(email: String) {
        viewModelScope.launch(uiContext) {
            val param = ChangeEmailRequest(email)
            val response = repository.changeEmail(param)

            try {
                when {
                    // Success needs both isSuccessful and a code from 200 to 204, so a 206 reply
                    // is treated as an error.
                    response.isSuccessful && response.code() in 200..204 -> {
                        emailResponse.value = response.body()
                    }
                    else -> {
                        // When there is no error body, Gson gets a null string and returns null,
                        // so observers of errorResponse can receive null.
                        val e = Gson().fromJson(response.errorBody()?.string(), ChangeEmailErrResponse::class.java)
                        errorResponse.value = e
                    }
                }
            } catch (e: Exception) {
                // failures while reading the response are ignored
            }
        }
    }
}
