/*
 * Response type whose body is read as a DataBody.
 */
package com.rennovik.app.core.network.models;

public final class PrivacyDataShareAgreementCheckResponse extends BaseResponse<DataBody> {
    public static final int $stable = 0;
}
