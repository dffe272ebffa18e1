/*
 * Binds BaseResponse to EarlyBirdBody, so an early-bird reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class EarlyBirdResponse extends BaseResponse<EarlyBirdBody> {
    public static final int $stable = 0;
}
