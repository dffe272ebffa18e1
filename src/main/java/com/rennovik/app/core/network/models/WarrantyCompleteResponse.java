package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to WarrantyCompleteBody as its body.
 */
public final class WarrantyCompleteResponse extends BaseResponse<WarrantyCompleteBody> {
   public static final int $stable = 0;
}
