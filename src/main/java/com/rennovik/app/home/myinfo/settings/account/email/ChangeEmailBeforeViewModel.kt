/*
 * Sends a change-email request through MainApi on the view model's dispatcher and reports the
 * outcome to observers through two LiveData fields: the success body, or an error model parsed
 * from the HTTP error body.
 */
package com.rennovik.app.home.myinfo.settings.account.email

import androidx.lifecycle.MutableLiveData
import app.network.api.MainApi
import com.google.gson.Gson
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ChangeEmailErrResponse
import com.rennovik.app.core.network.models.ChangeEmailResponse
import com.rennovik.app.core.network.request.ChangeEmailRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChangeEmailBeforeViewModel(private val api: MainApi) : BaseViewModel() {

    val successResult = MutableLiveData<ChangeEmailResponse>()
    val errorResult = MutableLiveData<ChangeEmailErrResponse>()

    fun sendVerifyEmail(emailStr: String) {
        viewModelScope.launch(dispatcher) {
            api.changeEmail(ChangeEmailRequest(emailStr)).apply {
                try {
                    // Success needs both a status from 200 to 204 and isSuccessful, so a 205
                    // reply, though successful, takes the error branch.
                    if (raw().code in 200..204 && this.isSuccessful) {
                        // postValue is used because the coroutine runs on dispatcher rather than
                        // necessarily the main thread, and body() may be null.
                        successResult.postValue(this.body())
                    } else {
                        // A null or malformed error body throws into the catch, which posts an
                        // empty error response instead.
                        errorResult.postValue(Gson().fromJson(errorBody()?.string(), ChangeEmailErrResponse::class.java))
                    }
                } catch (e: Exception) {
                    // A parse failure still reaches observers as a default-constructed error
                    // model. Exceptions thrown by changeEmail itself are outside this try.
                    errorResult.postValue(ChangeEmailErrResponse())
                }
            }
        }
    }
}
