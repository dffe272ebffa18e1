/*
 * Receives the Kakao link result. Only when no error came back and a result exists does it start
 * the intent carried by that result; errors are ignored.
 */
package com.rennovik.app.home.backing

import com.kakao.sdk.link.model.LinkResult

class KakaoLinkCallback(
    private val fragment: BackingCompleteShareManagerFragment,
) : (LinkResult?, Throwable?) -> Unit {
    override fun invoke(result: LinkResult?, t: Throwable?) {
        if (t == null) {
            result?.let { fragment.startActivity(it.intent) }
        }
    }
}
