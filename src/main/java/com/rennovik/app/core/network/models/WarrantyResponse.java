package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to WarrantyBody as its body.
 */
public final class WarrantyResponse extends BaseResponse<WarrantyBody> {
   public static final int $stable = 0;
}
