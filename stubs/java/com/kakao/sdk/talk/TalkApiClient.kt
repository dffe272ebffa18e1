// Stand-in for the Kakao SDK's talk API (the Kakao SDK is not served here): gives the channel chat address.
package com.kakao.sdk.talk

import android.net.Uri

class TalkApiClient {
    fun channelChatUrl(channelPublicId: String): Uri = Uri.parse("https://pf.kakao.com/$channelPublicId/chat")

    companion object {
        @JvmStatic
        val instance by lazy { TalkApiClient() }
    }
}
