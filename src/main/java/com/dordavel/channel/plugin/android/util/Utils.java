package com.dordavel.channel.plugin.android.util;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /**
     * The count as shown on a badge; with a limit, counts above 99 show as "99+".
     */
    public static String getCount(Integer count, boolean limit) {
        int value = count == null ? 0 : count;
        return limit && value > 99 ? "99+" : String.valueOf(value);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
