/*
 * Drives a two-step phone number change. changePhoneNum sends the new number, then
 * changePhoneNumConfirm sends the verification code. Each step publishes to its own pair of
 * LiveData, one for success and one for errors. Both steps run in viewModelScope on uiContext, use
 * isSuccessResponse to judge the reply, and read failures with Gson as ChangeEmailErrResponse.
 * checkAgreement separately hands the privacy agreement status reply to privacyAgreementCheck.
 */
package com.rennovik.app.home.myinfo.settings.account.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ChangeEmailErrResponse
import com.rennovik.app.core.network.models.ChangePhoneBody
import com.rennovik.app.core.network.models.ChangePhoneResponse
import com.rennovik.app.core.network.models.PrivacyDataShareAgreementCheckResponse
import kotlinx.coroutines.launch
import retrofit2.Response
import app.network.api.MainApi

class ChangePhoneViewModel (private val api:MainApi) :BaseViewModel() {
    companion object {
        // Successful only when the response reports success and the status code is in the 2xx range 200..204
        fun isSuccessResponse(model: ChangePhoneViewModel, response: Response<*>, code: Int): Boolean {
            // For example, a 206 reply passes isSuccessful but fails the code list, so it is
            // treated as an error.
            return response.isSuccessful && (code == 200 || code == 201 || code == 202 || code == 203 || code == 204)
        }

    }

    /**
     * Outcome of the first step: the reply body on success, the parsed error otherwise.
     */
    val changePhoneResult = MutableLiveData<ChangePhoneResponse>()
    val changePhoneError = MutableLiveData<ChangeEmailErrResponse>()

    /**
     * Outcome of the confirmation step, split the same way.
     */
    val changePhoneNumConfirmResult = MutableLiveData<ChangePhoneResponse>()
    val changePhoneNumConfirmError = MutableLiveData<ChangeEmailErrResponse>()

    val privacyAgreementCheck = NetworkLiveData<PrivacyDataShareAgreementCheckResponse>()

    fun changePhoneNum(phoneNumber:String){
        viewModelScope.launch(uiContext){
            val p = api.changePhoneNum(phoneNumber)
            // Any exception thrown while handling the response posts an empty error, so observers
            // still get an outcome.
            try {
                if (isSuccessResponse(this@ChangePhoneViewModel, p, p.code())) {
                    changePhoneResult.value = p.body()
                } else {
                    val gson = Gson()
                    // A failed reply is read from its error body as ChangeEmailErrResponse.
                    val response = gson.fromJson(p.errorBody()?.charStream(), ChangeEmailErrResponse::class.java)
                    changePhoneError.value = response
                }
            } catch (e: Exception) {
                changePhoneError.value = ChangeEmailErrResponse()
            }
        }
    }

    fun changePhoneNumConfirm(verifyCode:String){
        viewModelScope.launch(uiContext){
            val p = api.changePhoneNumConfirm(verifyCode)
            try {
                var isSuccess = isSuccessResponse(this@ChangePhoneViewModel, p, p.code())
                if (isSuccess) {
                    // A 2xx reply can still be a failure: if its inner body is a ChangePhoneBody
                    // with a non-empty errorMessage, the step counts as failed.
                    if (p.body()?.body is ChangePhoneBody) {
                        val resBody = (p.body()?.body as ChangePhoneBody)
                        if (resBody != null && resBody.errorMessage != null && !resBody.errorMessage.isNullOrEmpty()) {
                            isSuccess = false
                        }
                    }
                }

                if (isSuccess) {
                    changePhoneNumConfirmResult.value = p.body()
                } else {
                    val gson = Gson()
                    // In that case there is no error body, so the successful body is turned back
                    // into JSON and read as ChangeEmailErrResponse instead.
                    val response = gson.fromJson(p.errorBody()?.charStream() ?: gson.toJson(p.body()).reader(), ChangeEmailErrResponse::class.java)
                    changePhoneNumConfirmError.value = response
                }
            } catch (e: Exception) {
                changePhoneNumConfirmError.value = ChangeEmailErrResponse()
            }
        }
    }

    fun checkAgreement(){
        viewModelScope.launch(uiContext){
            // How the reply is stored and reported is left to NetworkLiveData.onResponse.
            privacyAgreementCheck.onResponse(api.getPrivacyAgreementStatus())
        }
    }
}
