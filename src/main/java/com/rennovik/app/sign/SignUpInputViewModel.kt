/*
 * Runs the sign-up screen. It registers an account by email or through a social provider, then
 * logs in to get a token. Results, errors and the current profile are published through observable
 * fields. postSignUp picks the endpoint by whether provider is null or empty. On success it passes
 * the same body to postLogin or postSocialLogin inside the coroutine it launched. postDevice and
 * getCurrentUser each run in their own coroutine in viewModelScope.
 */
package com.rennovik.app.sign

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.AppSetupApi
import app.network.api.MainApi
import app.network.api.NotificationService
import com.google.gson.Gson
import com.rennovik.app.core.extensions.areNotificationsEnabled
import com.rennovik.app.core.extensions.getMachineData
import com.rennovik.app.core.extensions.getRegistToken
import com.rennovik.app.core.extensions.isMarketingPushEnabled
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AccountCheckErrResponse
import com.rennovik.app.core.network.models.ErrorListResponse
import com.rennovik.app.core.network.models.NotificationSettingElement
import com.rennovik.app.core.network.models.TokenItem
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.SocialPendingRequestBody
import kotlinx.coroutines.launch
import java.util.HashMap

class SignUpInputViewModel(
    private val deviceRepository: AppSetupApi,
    private val userRepository: MainApi,
    private val notificationRepository: NotificationService,
) : BaseViewModel() {

    val errorMessage = MutableLiveData<String>()
    val errorList = MutableLiveData<ErrorListResponse>()
    /**
     * Set to the token result after a successful token request; it can become null when the
     * response body or its nested result is missing.
     */
    val tokenItem = MutableLiveData<TokenItem?>()
    val userProfile = NetworkLiveData<UserProfileResponse>()
    /**
     * Holds the first validation message from a failed sign-up, or the body's error message, or an
     * empty string when neither is present.
     */
    val accountCheckMessage = MutableLiveData<String?>()

    fun getCurrentUser() {
        viewModelScope.launch {
            userProfile.onResponse(userRepository.getMyProfile())
        }
    }

    /**
     * Values are added to a string map. The two device entries are added only when non-null, while
     * both push flags are always added as "true" or "false".
     */
    fun postDevice(context: Context) {
        viewModelScope.launch {

            val hashMap = HashMap<String, String>()

            context.getRegistToken()?.let {
                hashMap["regist-token"] = it
            }

            context.getMachineData()?.let {
                hashMap["machine-data"] = it
            }

            hashMap["is-push-marketing"] = isMarketingPushEnabled(context).toString()
            hashMap["is-system-push-active"] = context.areNotificationsEnabled().toString()

            deviceRepository.sendErrorReport(hashMap)

            // Runs after the map request in the same coroutine and reads the marketing flag again,
            // so both calls send the same setting unless it changes in between.
            notificationRepository.updateNotificationSetting(NotificationSettingElement(isMarketingPushEnabled(context), null, "MARKETING_PUSH"))
        }
    }

    suspend fun postLogin(socialPendingRequestBody: SocialPendingRequestBody) {
        // Only login and password are copied into a fresh body, so any other fields of the given
        // body are not sent to either call.
        val requestBody = SocialPendingRequestBody()
        requestBody.login = socialPendingRequestBody.login
        requestBody.password = socialPendingRequestBody.password

        val loginResponse = userRepository.checkLogin(
            requestBody
        )

        // A token is requested only after checkLogin succeeds.
        if (loginResponse.isSuccessful) {
            val response = userRepository.requestToken(
                requestBody
            )
            if (response.isSuccessful) {
                val tokenBody = response.body()
                tokenItem.value = tokenBody?.body?.result
            } else {
                response.body()?.body?.errorMessage?.let {
                    errorMessage.value = it
                }
            }
        } else {
            // On a failed check, the error body is parsed into errorList. The errorMessage from
            // the regular body is used only when there is no error body.
            loginResponse.errorBody()?.let {
                errorList.value = Gson().fromJson(it.string(), ErrorListResponse::class.java)
            } ?: loginResponse.body()?.body?.errorMessage?.let {
                errorMessage.value = it
            }
        }
    }

    suspend fun postSocialLogin(signUpRequestBody: SocialPendingRequestBody) {
        // The double-bang operators throw NullPointerException if provider or accessToken is null.
        val response = userRepository.requestSocialToken(
            signUpRequestBody.provider!!,
            signUpRequestBody.accessToken!!
        )
        if (response.isSuccessful) {
            val tokenBody = response.body()
            tokenItem.value = tokenBody?.body?.result
        } else {
            response.body()?.body?.errorMessage?.let {
                errorMessage.value = it
            }
        }
    }

    fun postSignUp(socialPendingRequestBody: SocialPendingRequestBody) {
        viewModelScope.launch {

            // For example, provider "" or null selects signUpEmail here and later postLogin, while
            // "x" selects signUpSocial and postSocialLogin.
            val signUpResponse = if (socialPendingRequestBody.provider.isNullOrEmpty()) {
                userRepository.signUpEmail(socialPendingRequestBody)
            } else {
                userRepository.signUpSocial(socialPendingRequestBody)
            }

            if (signUpResponse.isSuccessful) {
                if (socialPendingRequestBody.provider.isNullOrEmpty()) {
                    postLogin(socialPendingRequestBody)
                } else {
                    postSocialLogin(socialPendingRequestBody)
                }
            } else {
                val errorList: AccountCheckErrResponse = Gson().fromJson(signUpResponse.errorBody()?.charStream(), AccountCheckErrResponse::class.java)
                // If the parsed result list has entries, its first defaultMessage is shown;
                // otherwise the body's errorMessage is used, with null falling back to "".
                if (errorList.body?.result?.isNotEmpty() == true) {
                    accountCheckMessage.value =
                        errorList.body?.result?.get(0)?.defaultMessage ?: ""
                } else {
                    accountCheckMessage.value = errorList.body?.errorMessage ?: ""
                }
            }
        }
    }
}
