/*
 * Runs the app's sign-in flows: email/password login, social login through a pending-user step,
 * Kakao sign-up, device registration and marketing-push setting sync. Each public method starts a
 * coroutine in viewModelScope with uiContext and reports its outcome only through the LiveData
 * fields. A token means the user is logged in, a LoginType means the sign-up form must be
 * completed, and the two message fields carry server errors. For social login, putUserPending is
 * the entry point: a 200 goes straight to postSocialLogin, while a 201 either sends the user to
 * the form or, for Kakao, builds a sign-up request from the Kakao SDK, calls signUpSocial, then
 * logs in.
 */
package com.rennovik.app.sign

import android.content.Context
import android.content.Intent
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.AppSetupApi
import app.network.api.MainApi
import app.network.api.NotificationService
import com.google.gson.Gson
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.User
import com.rennovik.app.core.ServerErrorCode
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.PrivacyDataShareShowDialog
import com.rennovik.app.core.extensions.areNotificationsEnabled
import com.rennovik.app.core.extensions.getMachineData
import com.rennovik.app.core.extensions.getRegistrationToken
import com.rennovik.app.core.extensions.isMarketingPushEnabled
import com.rennovik.app.core.extensions.setMarketingPushEnabled
import com.rennovik.app.core.extensions.setMarketingPushRejected
import com.rennovik.app.core.extensions.setPrivacyDataShareStatus
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AccountCheckErrResponse
import com.rennovik.app.core.network.models.ErrorResponse
import com.rennovik.app.core.network.models.NotificationSettingElement
import com.rennovik.app.core.network.models.TokenItem
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.request.SocialPendingRequestBody
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.LoginType
import app.deeplink.isNameLengthValid
import app.deeplink.parseErrorMessage
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class SignInViewModel(
    private val deviceService: AppSetupApi,
    private val userService: MainApi,
    private val notificationService: NotificationService,
) : BaseViewModel() {

    /**
     * Posted when the user must finish sign-up by hand, carrying the provider, token, and whatever
     * e-mail and name are already known.
     */
    val loginTypeLiveData: MutableLiveData<LoginType> = MutableLiveData<LoginType>()
    /**
     * Receives the server message when the account's e-mail is not verified; postLogin also uses
     * it for the first field error from the account check.
     */
    val notVerifiedEmailMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Set only on a successful login; postLogin and postSocialLogin are the only writers.
     */
    val tokenLiveData: MutableLiveData<TokenItem> = MutableLiveData()
    /**
     * Filled by getCurrentUser, which hands the raw profile response to onResponse.
     */
    val userProfile = NetworkLiveData<UserProfileResponse>()
    val activityResult: MutableLiveData<Triple<Int, Int, Intent?>> = MutableLiveData()
    /**
     * Set to true once setMarketingPush has processed the settings fetch, whatever the settings
     * held.
     */
    val marketingPushEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Exchanges a provider name and access token for a login token. Success is a status of 200 or
     * 201: isSuccessful covers 2xx, so for example a 204 takes the error branch. Both arguments
     * are force-unwrapped, so callers must pass non-null values.
     */
    private suspend fun postSocialLogin(provider: String?, type: String?) {
        val response = userService.requestSocialToken(provider!!, type!!)
        if ((response.isSuccessful && response.code() == 201) || response.code() == 200) {
            AnalyticsEvents.trackLoginSuccess(getProviderName(provider))
            // A missing body or result stores null in tokenLiveData instead of leaving the old
            // value.
            tokenLiveData.value = response.body()?.body?.result

        } else {
            val error = response.errorBody()?.string()
            // The error code picks the target field: the unverified-social-e-mail code goes to
            // notVerifiedEmailMessage and every other code goes to errorMessage. The failure is
            // tracked in analytics either way.
            var responseError = parseErrorResponse(error)
            if(responseError?.body?.errorCode == ServerErrorCode.NOT_VERIFIED_EMAIL_SOCIAL_ACCOUNT.getCode()) {
                notVerifiedEmailMessage.value = error?.let { parseErrorMessage(it) }
            } else {
                errorMessage.value = error?.let { parseErrorMessage(it) }
            }
            AnalyticsEvents.trackLoginError(getProviderName(provider), error?.let { parseErrorMessage(it) } ?: "")
        }
    }
    /**
     * Parses raw error JSON into an ErrorResponse. Malformed JSON makes Gson throw, so an empty
     * ErrorResponse is returned; its null error code then matches no specific branch in the
     * callers, who fall through to the generic message.
     */
    private fun parseErrorResponse(error: String?): ErrorResponse? {
        return try {
            ErrorResponse::class.java.cast(Gson().fromJson(error, ErrorResponse::class.java))
        } catch (e: Exception) {
            ErrorResponse()
        }
    }

    fun getCurrentUser() {
        viewModelScope.launch(uiContext) {
            userProfile.onResponse(userService.getMyProfile())
        }
    }

    /**
     * Maps a provider key to the label used in analytics; null or any unknown key, including the
     * email flow's null, becomes "Email".
     */
    fun getProviderName(provider: String?): String{
        return when(provider) {
            "naver"-> "Naver"
            "facebook"-> "Facebook"
            "kakao"-> "Kakao"
            else-> "Email"
        }

    }

    /**
     * Registers the device, then mirrors the locally stored marketing-push flag to the server. The
     * two requests run one after the other in the same coroutine.
     */
    fun postDevice(context: Context) {
        viewModelScope.launch(uiContext) {
            val headerMap = hashMapOf<String, String>()
            val registToken = context.getRegistrationToken()
            // The token and machine-data headers are left out when their values are null, while
            // the two push headers are always sent as "true" or "false".
            registToken?.let { headerMap["regist-token"] = it }
            val machineData = context.getMachineData()
            machineData?.let { headerMap["machine-data"] = it }
            headerMap["is-push-marketing"] = context.isMarketingPushEnabled().toString()
            headerMap["is-system-push-active"] = context.areNotificationsEnabled().toString()
            deviceService.sendErrorReport(headerMap)

            val marketingSettings = NotificationSettingElement(
                isActive = context.isMarketingPushEnabled(),
                type = "MARKETING_PUSH"
            )
            notificationService.updateNotificationSetting(marketingSettings)
        }
    }

    /**
     * Starts social login by sending the provider token to the pending-user endpoint. A 200 means
     * the account exists and goes to postSocialLogin. A 201 means a new user: Kakao users are
     * signed up automatically, and other providers are sent to the sign-up form with screenSection
     * passed through.
     */
    fun putUserPending(provider: String?, accessToken: String?, screenSection: String?) {
        viewModelScope.launch(uiContext) {
            val login = SocialPendingRequestBody()
            login.provider = provider
            login.accessToken = accessToken
            val response = userService.putUserPending(login)
            if ((response.isSuccessful && response.code() == 201) || response.code() == 200) {
                // Only a 201 reaches here as a new user, because the condition above admits only
                // 200 and 201.
                if (response.code() == 201) {
                    if (provider == "kakao") {
                        // Name, image URL and e-mail come from the pending response; the phone
                        // number comes from the Kakao profile fetched next.
                        val googleName = response.body()?.body?.result?.name
                        val googleImageUrl = response.body()?.body?.result?.imageUrl
                        val googleEmail = response.body()!!.body?.result?.email
                        // The Kakao SDK returns results through nested callbacks: first the user
                        // profile, then the service-terms agreements. The sign-up request is built
                        // only inside the innermost callback.
                        UserApiClient.instance.me { user: User?, _ ->
                            val number: String? = user?.kakaoAccount?.phoneNumber
                            UserApiClient.instance.serviceTerms { serviceTerms, error ->
                                val body = SocialPendingRequestBody()
                                body.provider = provider
                                body.accessToken = accessToken
                                body.fullname = googleName
                                body.imageUrl = googleImageUrl
                                body.phoneNumber = number
                                body.login = googleEmail
                                // Each consent flag is true only if its tag appears among the
                                // allowed service terms. For example, if the allowed tags are
                                // service and privacy, then terms and privacy are true and
                                // marketing, third-party sharing and the age check are false. A
                                // null terms result makes all five false.
                                body.acceptTermsOfUseServiceAgreement =
                                    when {
                                        serviceTerms?.allowedServiceTerms?.any { item -> item.tag == "service" } == true -> true
                                        else -> false
                                    }
                                body.acceptPrivacyServiceAgreement =
                                    when {
                                        serviceTerms?.allowedServiceTerms?.any { item -> item.tag == "privacy" } == true -> true
                                        else -> false
                                    }
                                body.acceptMarketingServiceAgreement =
                                    when {
                                        serviceTerms?.allowedServiceTerms?.any { item -> item.tag == "marketing" } == true -> true
                                        else -> false
                                    }
                                body.acceptPrivacyServiceAgreementForThirdParty =
                                    when {
                                        serviceTerms?.allowedServiceTerms?.any { item -> item.tag == "third_party_information_provision" } == true -> true
                                        else -> false
                                    }
                                body.moreThan14yrsOld =
                                    when {
                                        serviceTerms?.allowedServiceTerms?.any { item -> item.tag == "user_age_check" } == true -> true
                                        else -> false
                                    }


                                // Stores the marketing choice locally as two flags that always
                                // disagree: accepting sets enabled true and rejected false, and
                                // declining sets the reverse.
                                RennovikApplication.appContext?.setMarketingPushEnabled(
                                    body.acceptMarketingServiceAgreement ?: false
                                )
                                RennovikApplication.appContext?.setMarketingPushRejected(
                                    body.acceptMarketingServiceAgreement != true
                                )
                                AnalyticsEvents.trackMarketingConsent(
                                    screenSection = "약관동의",
                                    isAccept = body.acceptMarketingServiceAgreement ?: false,
                                    context = RennovikApplication.appContext
                                )

                                // A new coroutine is needed here because the SDK callback is not a
                                // suspend context and signUpSocial is a suspend call.
                                viewModelScope.launch(uiContext) {
                                    val joinResponse = userService.signUpSocial(body)
                                    if ((joinResponse.isSuccessful && joinResponse.code() == 201) || joinResponse.code() == 200) {
                                        // Sign-up analytics and the third-party data-sharing
                                        // status are recorded only for a 201. Both 200 and 201
                                        // then go on to postSocialLogin with the same provider and
                                        // token.
                                        if (joinResponse.code() == 201) {
                                            val properties =
                                                AnalyticsEvents.createBaseProperties(
                                                    category = "Sign up"
                                                )
                                            properties["account_type"] = "Kakao"
                                            // If third-party sharing was accepted, the
                                            // sharing-dialog status is set to FINISHED; otherwise
                                            // it is set to IN_SIGN_UP.
                                            if (body.acceptPrivacyServiceAgreementForThirdParty == true) {
                                                RennovikApplication.appContext?.setPrivacyDataShareStatus(
                                                    PrivacyDataShareShowDialog.FINISHED
                                                )
                                                AnalyticsEvents.trackThirdConsent(
                                                    RennovikApplication.appContext, isAccept = true, isPopup = false
                                                )
                                            } else {
                                                RennovikApplication.appContext?.setPrivacyDataShareStatus(
                                                    PrivacyDataShareShowDialog.IN_SIGN_UP
                                                )
                                                AnalyticsEvents.trackThirdConsent(
                                                    RennovikApplication.appContext, isAccept = false, isPopup = false
                                                )
                                            }

                                            AnalyticsEvents.trackEvent(
                                                eventName = "Signed Up Success",
                                                properties = properties,
                                                context = RennovikApplication.appContext
                                            )
                                        }
                                        postSocialLogin(provider, accessToken)
                                    } else {
                                        val error = joinResponse.errorBody()?.string()
                                        // Same error routing as the pending-request failure below,
                                        // plus one extra case: if the Kakao data is incomplete or
                                        // invalid, the user is sent to the sign-up form instead of
                                        // being shown an error.
                                        val responseError = parseErrorResponse(error)
                                        // An account already linked to a social provider logs in instead
                                        if ((responseError?.body?.errorCode == ServerErrorCode.ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_NAVER.getCode())
                                            || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_FB.getCode())
                                            || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_USED_SOCIAL_ACCOUNT_FB.getCode())
                                            || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_USED_SOCIAL_ACCOUNT_NAVER.getCode())
                                            || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_USED_SOCIAL_ACCOUNT_KAKAO.getCode())
                                            || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_KAKAO.getCode())
                                        ) {
                                            postSocialLogin(provider, accessToken)
                                        } else if (responseError?.body?.errorCode == ServerErrorCode.NOT_VERIFIED_EMAIL_SOCIAL_ACCOUNT.getCode()) {
                                            // Unverified e-mail is checked before the form
                                            // fallback, so that case always shows the message even
                                            // when the name or e-mail is also unusable.
                                            notVerifiedEmailMessage.value =
                                                error?.let { parseErrorMessage(it) }
                                        } else if (
                                            // Missing or invalid e-mail/name: let the user complete the sign-up form
                                            body.login.isNullOrEmpty() || body.fullname.isNullOrEmpty() || !Pattern.matches(
                                                "[ㄱ-ㅎㅏ-ㅣ가-힣0-9a-zA-Z\\s~!@#\$%^&*()_+\\-\\[\\]\\\\/,.\":;`'<>?{}]*$",
                                                body.fullname
                                            ) || !Patterns.EMAIL_ADDRESS.matcher(body.login ?: "")
                                                .matches() || !isNameLengthValid(body.fullname)
                                        ) {
                                            // Chosen when the e-mail or name is empty, the e-mail
                                            // fails the platform address pattern, or the name
                                            // fails the length check. It is also chosen when the
                                            // name contains a character outside the pattern's set
                                            // of Korean letters, Latin letters, digits, whitespace
                                            // and listed punctuation; for example, a name
                                            // containing an emoji takes this branch.
                                            loginTypeLiveData.value = LoginType(
                                                provider = provider,
                                                email = body.login,
                                                token = accessToken,
                                                name = body.fullname,
                                                shouldFinish = null,
                                                screenSection = null,
                                            )
                                        } else
                                            errorMessage.value =
                                                error?.let { parseErrorMessage(it) }

                                        // Runs for every sign-up failure, including the
                                        // already-joined codes that then log in.
                                        AnalyticsEvents.trackLoginError(
                                            getProviderName(provider),
                                            error?.let { parseErrorMessage(it) } ?: ""
                                        )
                                    }
                                }
                            }
                        }

                    } else {
                        // A non-Kakao new user goes straight to the sign-up form, prefilled with
                        // the e-mail and name from the pending response. The body is
                        // force-unwrapped here.
                        val email = response.body()!!.body?.result?.email
                        loginTypeLiveData.value = LoginType(
                            provider = provider,
                            email = email,
                            token = accessToken,
                            name = response.body()!!.body?.result?.name,
                            shouldFinish = null,
                            screenSection = screenSection,
                        )
                    }
                } else {
                    postSocialLogin(provider, accessToken)
                }
            } else {
                // Pending-request failure: the already-joined and already-used social-account
                // codes mean the account exists, so login is attempted with the same token. The
                // analytics error is still recorded afterwards.
                val error = response.errorBody()?.string()
                val responseError = parseErrorResponse(error)
                // An account already linked to a social provider logs in instead
                if ((responseError?.body?.errorCode == ServerErrorCode.ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_NAVER.getCode())
                    || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_FB.getCode())
                    || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_USED_SOCIAL_ACCOUNT_FB.getCode())
                    || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_USED_SOCIAL_ACCOUNT_NAVER.getCode())
                    || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_USED_SOCIAL_ACCOUNT_KAKAO.getCode())
                    || (responseError?.body?.errorCode == ServerErrorCode.ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_KAKAO.getCode())
                ) {
                    postSocialLogin(provider, accessToken)
                } else if (responseError?.body?.errorCode == ServerErrorCode.NOT_VERIFIED_EMAIL_SOCIAL_ACCOUNT.getCode()) {
                    notVerifiedEmailMessage.value = error?.let { parseErrorMessage(it) }
                } else {
                    errorMessage.value = error?.let { parseErrorMessage(it) }
                }
                AnalyticsEvents.trackLoginError(getProviderName(provider), error?.let { parseErrorMessage(it) } ?: "")
            }
        }
    }

    /**
     * Email login takes two requests: checkLogin validates the credentials, and only if it
     * succeeds does login issue the token. The same request body is sent to both.
     */
    fun postLogin(email: String, password: String) {
        viewModelScope.launch(uiContext) {
            val login = SocialPendingRequestBody()
            login.login = email
            login.password = password
            val response = userService.checkLogin(login)
            // Errors are parsed as AccountCheckErrResponse from the error body's stream rather
            // than through parseErrorResponse, so a parse exception here is not caught.
            if (!response.isSuccessful) {
                val gson = Gson()
                val errorResponse = gson.fromJson(
                    response.errorBody()?.charStream(),
                    AccountCheckErrResponse::class.java
                )
                // A non-empty result list holds field errors: the first entry's defaultMessage is
                // shown through notVerifiedEmailMessage. Otherwise the top-level errorMessage goes
                // to errorMessage.
                if (!errorResponse.body?.result.isNullOrEmpty()) {
                    notVerifiedEmailMessage.value = errorResponse.body?.result?.get(0)?.defaultMessage
                    AnalyticsEvents.trackLoginError(getProviderName(null), errorResponse.body?.result?.get(0)?.defaultMessage ?: "")
                } else {
                    errorMessage.value = errorResponse.body?.errorMessage
                    // A missing errorMessage is tracked as an empty string.
                    AnalyticsEvents.trackLoginError(getProviderName(null), errorResponse.body?.errorMessage ?: "")
                }
            } else {
                // Success is tracked before the token request is made, so it is recorded even if
                // login then returns no token.
                AnalyticsEvents.trackLoginSuccess("Email")
                // The token comes from the login call's body; a failed or empty response stores
                // null.
                tokenLiveData.value = userService.login(login).body()?.body?.result
            }
        }
    }

    /**
     * Copies the server's MARKETING_PUSH setting into the two local flags, then signals completion
     * through marketingPushEnabled.
     */
    fun setMarketingPush() {
        viewModelScope.launch(uiContext) {
            val response = notificationService.fetchNotificationSettings()
            response.body()?.body?.result?.let { list ->
                for (item in list) {
                    if (item.type == "MARKETING_PUSH") {
                        // isActive true sets enabled true and rejected false; false sets the
                        // reverse. A null isActive sets both flags false.
                        RennovikApplication.appContext?.setMarketingPushEnabled(
                            item.isActive == true
                        )
                        RennovikApplication.appContext?.setMarketingPushRejected(
                            item.isActive == false
                        )
                    }
                }
            }
            // This runs even when the body is null or holds no MARKETING_PUSH entry, so observers
            // can treat it as a completion signal rather than as the setting's value.
            marketingPushEnabled.value = true
        }
    }

}
