/*
 * Decides whether a banner should be shown at a given moment by checking its display window and
 * its active flag.
 */
package com.rennovik.app.core.network.models;

import java.util.Date;

import app.deeplink.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionListResponseKt {
     public static final boolean isDisplayableBanner(Banner banner, Date date) {
        Intrinsics.checkNotNullParameter(banner, "<this>");
        Intrinsics.checkNotNullParameter(date, "currentDate");
        // Both bounds are inclusive, so a date equal to the start or the end still passes. An
        // isActive of null or false rejects the banner.
        if (date.compareTo(TextFormatKt.parseIsoDateTime(banner.getDisplayBannerStart())) < 0 || date.compareTo(TextFormatKt.parseIsoDateTime(banner.getDisplayBannerEnd())) > 0 || !Intrinsics.areEqual(banner.isActive(), Boolean.TRUE)) {
            return false;
        }
        return true;
    }
}
