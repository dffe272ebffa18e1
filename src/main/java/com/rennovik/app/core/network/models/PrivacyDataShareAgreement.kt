package com.rennovik.app.core.network.models

/**
 * Only acceptPrivacyServiceAgreementForThirdParty defaults to false; every other flag defaults to
 * null, so an unset flag stays distinct from false.
 */
data class PrivacyDataShareAgreement(
    var acceptPrivacyServiceAgreementForThirdParty: Boolean? = false,
    var marketing: Boolean? = null,
    var privacy: Boolean? = null, // 개인정보처리방침
    var termsOfUse: Boolean? = null, // 서비스 이용약관
    var thirdPartyPrivacy: Boolean? = null, // 제3자 개인정보
    var adultAuthPrivacy: Boolean? = null,
    var adsTermsOfUse: Boolean? = null, // 광고 서비스 이용약관
    var adsMarketing: Boolean? = null,
    var collectPhoneNumber: Boolean? = null, // 수집 여부(전화번호)
    var collectAddress: Boolean? = null //수집 여부(주소)
)
