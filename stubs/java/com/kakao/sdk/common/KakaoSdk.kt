// Stand-in for the Kakao SDK (not served here): init only records the app key.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, customScheme: String? = null, loggingEnabled: Boolean? = null) {
        this.appKey = appKey
    }
}
