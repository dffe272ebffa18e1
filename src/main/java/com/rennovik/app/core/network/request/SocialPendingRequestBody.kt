/*
 * Carries the profile, consent flags and credentials of a social-login request as nullable mutable
 * fields that can be set after construction, and can be passed between Android components as a
 * Parcelable.
 */
package com.rennovik.app.core.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parcel code from the constructor properties; Gson uses each field name
 * as its JSON key except moreThan14yrsOld, which maps to isMoreThan14yrsOld.
 */
@Parcelize
data class SocialPendingRequestBody(
    var imageUrl: String? = null,
    var name: String? = null,
    var fullname: String? = null,
    var login: String? = null,
    var provider: String? = null,
    var acceptMarketingServiceAgreement: Boolean? = null,
    var acceptPrivacyServiceAgreement: Boolean? = null,
    var acceptTermsOfUseServiceAgreement: Boolean? = null,
    var acceptPrivacyServiceAgreementForThirdParty: Boolean? = null,
    @SerializedName("isMoreThan14yrsOld")
    var moreThan14yrsOld: Boolean? = null,
    var uid: String? = null,
    var accessToken: String? = null,
    var password: String? = null,
    var phoneNumber: String? = null,
): Parcelable
