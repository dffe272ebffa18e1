/*
 * Submits the old, new and confirmation passwords through MainApi on the view model's dispatcher
 * and posts the result to changeResult or errorResult. Error bodies are parsed into
 * ChangeEmailErrResponse, the same error model the email flow uses, and the fragment reads it to
 * set the current-password error.
 */
package com.rennovik.app.home.myinfo.settings.account.password

import androidx.lifecycle.MutableLiveData
import app.network.api.MainApi
import com.google.gson.Gson
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ChangeEmailErrResponse
import com.rennovik.app.core.network.models.ChangeResponse
import com.rennovik.app.core.network.request.ChangePasswordRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val api: MainApi) : BaseViewModel() {

    val changeResult = MutableLiveData<ChangeResponse>()
    val errorResult = MutableLiveData<ChangeEmailErrResponse>()

    fun changePassword(oldPw: String, newPw: String, confirmPw: String) {
        viewModelScope.launch(dispatcher) {
            api.changePassword(ChangePasswordRequest(oldPw, newPw, confirmPw)).apply {
                try {
                    // Both checks must pass, so a 205 reply counts as an error even though
                    // isSuccessful accepts it.
                    if (raw().code in 200..204 && this.isSuccessful) {
                        changeResult.postValue(this.body())
                    } else {
                        // An unreadable error body throws into the catch, which posts an empty
                        // error response instead.
                        errorResult.postValue(
                            Gson().fromJson(
                                errorBody()?.string(),
                                ChangeEmailErrResponse::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Posting even on a parse failure lets the fragment's observer dismiss its
                    // progress indicator rather than leaving it shown.
                    errorResult.postValue(ChangeEmailErrResponse())
                }
            }
        }
    }
}
