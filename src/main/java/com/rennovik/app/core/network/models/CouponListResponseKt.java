/*
 * Classifies a coupon into one of the CouponType states. It uses the coupon's usable flag, state
 * string, remaining limit count and coupon type.
 */
package com.rennovik.app.core.network.models;

import com.rennovik.app.Constants;

import kotlin.jvm.internal.Intrinsics;

public final class CouponListResponseKt {
     public static final CouponType getCouponType(CouponElement couponElement) {
        // A null coupon or a null isUsable gives null instead of a state.
        if (!(couponElement == null || couponElement.isUsable() == null)) {
            Boolean isUsable = couponElement.isUsable();
            Intrinsics.checkNotNull(isUsable);
            if (isUsable.booleanValue() && Intrinsics.areEqual(couponElement.getState(), "PUBLISHED")) {
                // A usable PUBLISHED coupon counts as limited only when limitLeftCount is above
                // zero and its type is not USER_ACTION. For example, a normal coupon with 3 left
                // gives ACTIVE_LIMIT, and one with 0 left gives ACTIVE.
                if (couponElement.getLimitLeftCount() <= 0 || Intrinsics.areEqual(couponElement.getCouponType(), Constants.AvailableCouponType.USER_ACTION.getFlagName())) {
                    return CouponType.ACTIVE;
                }
                return CouponType.ACTIVE_LIMIT;
            }
            String state2 = couponElement.getState();
            if (state2 != null) {
                // Each case compares the string with equals after matching the hash, so a
                // different string with the same hash breaks out to the INACTIVE default.
                switch (state2.hashCode()) {
                    case -1119564680:
                        if (state2.equals("WITHDRAWING")) {
                            return CouponType.INACTIVE;
                        }
                        break;
                    case -169236386:
                        if (state2.equals("INACTIVE_WITHDRAW")) {
                            return CouponType.INACTIVE;
                        }
                        break;
                    case 1037944519:
                        if (state2.equals("INACTIVE_LIMIT")) {
                            return CouponType.INACTIVE_LIMIT;
                        }
                        break;
                }
            }
            // Any other state, including null, is treated as plain INACTIVE.
            return CouponType.INACTIVE;
        }
        return null;
    }
}
