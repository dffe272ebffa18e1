/*
 * Starts Facebook, Kakao or Naver sign-in and reports each outcome to one SocialLoginCallback,
 * either as a provider name with an access token or as a failure. The class is itself the Naver
 * result handler and the Facebook result callback, so those results come back through its own
 * overrides, while Kakao results arrive in lambdas. Each login method sets accountType before
 * calling trackLoginEvent, which copies it and screenSection into analytics properties. Facebook
 * results only reach this object once registerFacebookCallback has been called.
 */
package com.rennovik.app.utils

import android.app.Activity
import android.content.Context
import app.click2.ClickDispatcher
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import com.nhn.android.naverlogin.OAuthLoginHandler
import com.rennovik.app.R
import app.databinding.LoginOptionsBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import app.project.DispatchingClickListener
import android.content.Intent

class SocialManager constructor(@JvmField val context: Context, @JvmField val loginCallback: SocialLoginCallback) : OAuthLoginHandler(), FacebookCallback<LoginResult> {

    /**
     * Both register and unregister throw FacebookException unless this is a CallbackManagerImpl.
     */
    @JvmField
    val callbackManager: CallbackManager = CallbackManagerImpl()
    @JvmField
    val naverLogin: OAuthLogin = OAuthLogin.getInstance()
    @JvmField
    var screenSection: String? = null
    @JvmField
    var accountType: String? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Runs at construction, so the Naver client is set up before any login method can run.
     */
    init {
        // Init Naver login
        naverLogin.init(context, context.getString(R.string.naver_client_id), context.getString(R.string.naver_secret), context.getString(R.string.app_name))
    }

    interface SocialLoginCallback {
        fun onLoginSucceeded(provider: String, accessToken: String)

        fun onLoginFailed(provider: String)
    }

    /**
     * Cancellation and errors are both reported as plain failures, and the exception is not passed
     * on.
     */
    override fun onCancel() {
        loginCallback.onLoginFailed("facebook")
    }

    override fun onError(error: FacebookException) {
        loginCallback.onLoginFailed("facebook")
    }

    override fun onSuccess(loginResult: LoginResult) {
        loginCallback.onLoginSucceeded("facebook", loginResult.accessToken.token)
    }

    /**
     * Initiate Facebook Login
     */
    fun loginWithFacebook(button: LoginButton) {
        accountType = "Facebook"
        // Clears any current Facebook session, so the button click starts a new login.
        LoginManager.getInstance().logOut()
        button.setPermissions("email", "public_profile")
        // The result arrives later through onSuccess, onCancel or onError.
        button.performClick()
        trackLoginEvent()
    }

    /**
     * Initiate Kakao Login
     */
    fun loginWithKakao() {
        accountType = "kakao"
        // Prefers the KakaoTalk app when it is available and otherwise uses Kakao account login.
        // Both branches treat a null token as failure and ignore the error argument.
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            UserApiClient.instance.loginWithKakaoTalk(
                context
            ) { oAuthToken, _ ->
                if (oAuthToken != null) {
                    loginCallback.onLoginSucceeded("kakao", oAuthToken.accessToken)
                } else {
                    loginCallback.onLoginFailed("kakao")
                }
            }
        } else {
            UserApiClient.instance.loginWithKakaoAccount(
                context
            ) { oAuthToken, _ ->
                if (oAuthToken != null) {
                    loginCallback.onLoginSucceeded("kakao", oAuthToken.accessToken)
                } else {
                    loginCallback.onLoginFailed("kakao")
                }
            }
        }
        // Runs as soon as login has started, so the event is recorded whether or not the login
        // later succeeds.
        trackLoginEvent()
    }

    /**
     * Initiate Naver Login
     */
    fun loginWithNaver() {
        accountType = "Naver"
        // If an activity in the Naver app can handle the OAuth intent, login is limited to that
        // app.
        if (context.packageManager.resolveActivity(Intent("com.nhn.android.search.action.OAUTH2_LOGIN").setPackage("com.nhn.android.search"), 0) != null) {
            naverLogin.enableNaverAppLoginOnly()
        }
        // The cast throws ClassCastException unless context is an Activity. The result comes back
        // through run.
        naverLogin.startOauthLoginActivity(context as Activity, this)
        trackLoginEvent()
    }

    /**
     * Register the Facebook callback
     */
    fun registerFacebookCallback() {
        val loginManager = LoginManager.getInstance()
        val manager = callbackManager
        if (manager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        loginManager.registerCallback(manager, this)
    }

    /**
     * Unregister the Facebook callback
     */
    fun unregisterFacebookCallback() {
        val loginManager = LoginManager.getInstance()
        val manager = callbackManager
        if (manager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        loginManager.unregisterCallback(manager)
    }

    /**
     * On success the token is read from the Naver client, not passed in.
     */
    override fun run(success: Boolean) {
        if (success)
            loginCallback.onLoginSucceeded("naver", naverLogin.getAccessToken(context))
        else
            loginCallback.onLoginFailed("naver")
    }

    /**
     * Options two and four go to dispatcher listeners built with this manager, and option two also
     * gets the binding. Option three starts Kakao login directly.
     */
    fun bindClickListeners(binding: LoginOptionsBinding) {
        binding.optionTwo.setOnClickListener(
            DispatchingClickListener(
                this,
                binding
            )
        )

        binding.optionThree.setOnClickListener { loginWithKakao() }
        binding.optionFour.setOnClickListener(
            ClickDispatcher(
                this
            )
        )
    }

    fun trackLoginEvent() {
        // The properties for the "Browse" event are filled with the current screen section and
        // account type, and either value may be null.
        val loginEventProps = AnalyticsEvents.trackerInstance.eventProperties("Browse")

        loginEventProps["screen_section"] = screenSection
        loginEventProps["account_type"] = accountType
    }

}
