// Stand-ins for the Kakao SDK's user models (the Kakao SDK is not served here).
package com.kakao.sdk.user.model

data class Account(val phoneNumber: String? = null)

data class User(val id: Long? = null, val kakaoAccount: Account? = null)

data class ServiceTerms(val tag: String)

data class UserServiceTerms(val allowedServiceTerms: List<ServiceTerms>? = null)
