/*
 * Body with a PromotionBanner result that has a getter but no setter.
 */
package com.rennovik.app.core.network.models;

public final class PromotionBannerBody extends BaseElement {
    public static final int $stable = 0;
    private PromotionBanner result;

    public final PromotionBanner getResult() {
        return this.result;
    }
}
