package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to TokenBody as its body.
 */
public final class TokenResponse extends BaseResponse<TokenBody> {
   public static final int $stable = 0;
}
