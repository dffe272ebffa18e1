/*
 * Holds the result strings and status of a coupon download. The class has only getters, so none of
 * its own methods set either field, and both start null.
 */
package com.rennovik.app.core.network.models;

import java.util.List;

public final class DownloadCouponBody extends BaseElement {
    public static final int $stable = 8;
    private List<String> result;
    private String status;

    public final List<String> getResult() {
        return this.result;
    }

    public final String getStatus() {
        return this.status;
    }
}
