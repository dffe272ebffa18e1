/*
 * Lists the outcomes that DownloadCouponResponseKt.getResult maps a download's result strings
 * onto.
 */
package com.rennovik.app.core.network.models;

public enum CouponDownloadActionType {
    FOLLOWERS,
    PRELAUNCHED,
    LIKED,
    FOLLOWED_AND_LIKED,
    FOLLOWED_AND_PRELAUNCHED,
    ANONYMOUS,
    NONE
}
