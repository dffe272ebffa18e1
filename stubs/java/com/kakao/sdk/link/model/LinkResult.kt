// Stand-in for the Kakao SDK's KakaoLink result (the Kakao SDK is not served here).
package com.kakao.sdk.link.model

import android.content.Intent

data class LinkResult(val intent: Intent)
