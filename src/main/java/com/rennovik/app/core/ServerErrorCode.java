/*
 * Maps server result codes to named outcomes such as success, social-account conflicts and
 * adult-project access checks; the codes are four-digit strings so their leading zeros are kept.
 */
package com.rennovik.app.core;

public enum ServerErrorCode {
    SUCCESS("0000"),
    ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_FB("0207"),
    ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_NAVER("0208"),
    ALREADY_USED_SOCIAL_ACCOUNT_KAKAO("0222"),
    ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_KAKAO("0223"),
    ALREADY_USED_SOCIAL_ACCOUNT_FB("0209"),
    ALREADY_USED_SOCIAL_ACCOUNT_NAVER("0210"),
    NOT_VERIFIED_EMAIL_SOCIAL_ACCOUNT("0214"),
    NOT_LOGIN_ADULT_PROJECT("0102"),
    NOT_VERIFIED_ADULT_PROJECT("0623");

    /**
     * Declaration order does not follow code order, so ordinal() cannot stand in for the code.
     */
    private final String code;

    private ServerErrorCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
