// Stand-in for the Kakao SDK's user API (the Kakao SDK is not served here). Login completes as the account that
// -Dkakao.account names (the seed links "minji"), else as a new one of its own making, the same for the whole run; the
// stub server takes the token for that Kakao account. The profile and the service terms cannot be fetched.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User
import com.kakao.sdk.user.model.UserServiceTerms
import java.util.UUID

class UserApiClient {
    private var token: OAuthToken? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) = loginWithKakaoAccount(context, callback)

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        val token = OAuthToken("kakao-" + (System.getProperty("kakao.account") ?: ownAccount))
        this.token = token
        callback(token, null)
    }

    fun me(callback: (User?, Throwable?) -> Unit) = callback(null, unavailable())

    fun serviceTerms(callback: (UserServiceTerms?, Throwable?) -> Unit) = callback(null, unavailable())

    fun logout(callback: (Throwable?) -> Unit) {
        token = null
        callback(null)
    }

    private fun unavailable() = UnsupportedOperationException("Kakao user API is not available")

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
        private val ownAccount = UUID.randomUUID().toString()
    }
}
