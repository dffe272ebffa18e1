/*
 * Static helpers over home-screen models. One decides whether a banner should show at a given
 * moment, and the other finds the name of the selected category in a list.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import app.deeplink.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeListElementKt {
    /**
     * Returns true only when currentDate lies between the banner's start and end times, both ends
     * inclusive, and isActive equals 1. A null isActive or any other value gives false. Both time
     * strings are parsed again on every call.
     */
    public static final boolean isDisplayableBanner(HomeBanner homeBanner, Date date) {
        int compare;
        int compare2;
        Intrinsics.checkNotNullParameter(homeBanner, "<this>");
        Intrinsics.checkNotNullParameter(date, "currentDate");
        // Integer.compare folds compareTo's result into -1, 0 or 1. For example, a date equal to
        // the start gives 0, which passes the >= 0 test.
        compare = Integer.compare(date.compareTo(TextFormatKt.parseIsoDateTime(homeBanner.getDisplayBannerStart())), 0);
        if (compare >= 0) {
            compare2 = Integer.compare(date.compareTo(TextFormatKt.parseIsoDateTime(homeBanner.getDisplayBannerEnd())), 0);
            if (compare2 <= 0) {
                Integer isActive = homeBanner.isActive();
                if (isActive != null && isActive.intValue() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the name of the first category whose isSelected is exactly TRUE, skipping false and
     * null. An empty list or no selected entry gives null.
     */
    public static final String isSelectedCategoryName(ArrayList<CategoryResponse> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CategoryResponse categoryResponse = (CategoryResponse) it.next();
            if (Intrinsics.areEqual(categoryResponse.isSelected(), Boolean.TRUE)) {
                return categoryResponse.getName();
            }
        }
        return null;
    }
}
