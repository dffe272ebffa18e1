package com.rennovik.app.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import com.rennovik.app.Constants
import com.rennovik.app.core.extensions.getPreferences
import network2.LocalDataCleaner

object AndroidUtils {

    /**
     * Signs out of Kakao and Naver and clears cookies, the web cache and the signed-in user's
     * stored preferences (token and profile).
     */
    @JvmStatic
    fun logout(context: Context) {
        UserApiClient.instance.logout { }
        try {
            LocalDataCleaner(context).removeAll()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            OAuthLogin.getInstance().logoutAndDeleteToken(context)
            WebView(context).clearCache(true)
        } catch (e: Exception) {
        }
        context.getPreferences().edit().clear().apply()
        Constants.needRefreshUser = true
    }
}
