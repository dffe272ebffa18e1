/*
 * Account profile values: email, requested email, phone number, their verification flags,
 * lastPasswdChangedAt kept as a plain String, and four linked-account booleans; every field is
 * mutable, nullable and defaults to null.
 */
package com.rennovik.app.core.network.models

data class AccountItem (
    var requestedEmail: String? = null,
    var emailVerified: Boolean? = null,
    var hasFacebookAccount: Boolean? = null,
    var lastPasswdChangedAt: String? = null,
    var requested: Boolean? = null,
    var phoneVerified: Boolean? = null,
    var phoneNum: String? = null,
    var hasNaverAccount: Boolean? = null,
    var hasAppleAccount: Boolean? = null,
    var hasKakaoAccount: Boolean? = null,
    var email: String? = null
)
