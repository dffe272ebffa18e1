package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to UnReadCountBody as its body.
 */
public final class UnReadCountResponse extends BaseResponse<UnReadCountBody> {
   public static final int $stable = 0;
}
