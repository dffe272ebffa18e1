/*
 * Response type whose body is read as a SignUpBody.
 */
package com.rennovik.app.core.network.models;

public final class SignUpResponse extends BaseResponse<SignUpBody> {
    public static final int $stable = 0;
}
