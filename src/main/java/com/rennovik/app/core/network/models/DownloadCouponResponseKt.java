/*
 * Maps the result strings of a coupon download onto a single CouponDownloadActionType.
 */
package com.rennovik.app.core.network.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCouponResponseKt {
     public static final CouponDownloadActionType getResult(DownloadCouponBody downloadCouponBody) {
        Intrinsics.checkNotNullParameter(downloadCouponBody, "<this>");
        boolean isEmpty = true;
        CouponDownloadActionType couponDownloadActionType = CouponDownloadActionType.NONE;
        List<String> result = downloadCouponBody.getResult();
        // A one-item list maps directly. FOLLOWERS, PRELAUNCHED or LIKED give their own type, and
        // any other string gives ANONYMOUS.
        if (result != null && result.size() == 1) {
            String str = downloadCouponBody.getResult().get(0);
            return Intrinsics.areEqual(str, "FOLLOWERS") ? CouponDownloadActionType.FOLLOWERS : Intrinsics.areEqual(str, "PRELAUNCHED") ? CouponDownloadActionType.PRELAUNCHED : Intrinsics.areEqual(str, "LIKED") ? CouponDownloadActionType.LIKED : CouponDownloadActionType.ANONYMOUS;
        }
        List<String> result2 = downloadCouponBody.getResult();
        // isEmpty stays true only for a non-null empty list. A null list, or one with two or more
        // items, clears it.
        if (result2 == null || result2.size() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            List<String> result3 = downloadCouponBody.getResult();
            // With two or more items, FOLLOWERS plus PRELAUNCHED wins over FOLLOWERS plus LIKED.
            // For example, [FOLLOWERS, LIKED, PRELAUNCHED] gives FOLLOWED_AND_PRELAUNCHED. Any
            // other mix, or a null list, falls to NONE.
            if (!(result3 != null && result3.contains("FOLLOWERS")) || !downloadCouponBody.getResult().contains("PRELAUNCHED")) {
                List<String> result4 = downloadCouponBody.getResult();
                return (result4 == null || !result4.contains("FOLLOWERS") || !downloadCouponBody.getResult().contains("LIKED")) ? couponDownloadActionType : CouponDownloadActionType.FOLLOWED_AND_LIKED;
            }
            return CouponDownloadActionType.FOLLOWED_AND_PRELAUNCHED;
        }
        // Only an empty list reaches this line, and it gives NONE.
        return couponDownloadActionType;
    }
}
