// Stand-in for the Kakao SDK's Custom Tabs helper (the Kakao SDK is not served here): opens the uri in a browser tab.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object KakaoCustomTabsClient {
    @JvmStatic
    fun openWithDefault(context: Context, uri: Uri) = open(context, uri)

    @JvmStatic
    fun open(context: Context, uri: Uri) {
        val intent = CustomTabsIntent.Builder().build().intent.setData(uri)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
