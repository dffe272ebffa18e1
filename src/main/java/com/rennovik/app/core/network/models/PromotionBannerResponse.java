/*
 * Response type whose body is read as a PromotionBannerBody.
 */
package com.rennovik.app.core.network.models;

public final class PromotionBannerResponse extends BaseResponse<PromotionBannerBody> {
    public static final int $stable = 0;
}
