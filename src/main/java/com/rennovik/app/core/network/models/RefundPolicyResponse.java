/*
 * Response type whose body is read as a RefundPolicyBody.
 */
package com.rennovik.app.core.network.models;

public final class RefundPolicyResponse extends BaseResponse<RefundPolicyBody> {
    public static final int $stable = 0;
}
