// Stand-in for the Kakao SDK's OAuth token (the Kakao SDK is not served here).
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
