// Stand-ins for the Kakao SDK's KakaoLink clients (the Kakao SDK is not served here). KakaoTalk is never installed
// here, so sharing goes through the web sharer address.
package com.kakao.sdk.link

import android.content.Context
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate

class LinkClient {
    fun isKakaoLinkAvailable(context: Context): Boolean = false

    fun defaultTemplate(
        context: Context,
        defaultTemplate: DefaultTemplate,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (LinkResult?, Throwable?) -> Unit,
    ) = callback(null, UnsupportedOperationException("KakaoTalk is not installed"))

    companion object {
        @JvmStatic
        val instance by lazy { LinkClient() }
    }
}

class WebSharerClient {
    fun scrapTemplateUri(url: String): Uri = Uri.Builder().scheme("https").authority("sharer.kakao.com")
        .path("talk/friends/picker/scrapurl").appendQueryParameter("app_key", KakaoSdk.appKey)
        .appendQueryParameter("request_url", url).build()

    companion object {
        @JvmStatic
        val instance by lazy { WebSharerClient() }
    }
}
