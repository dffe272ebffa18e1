/*
 * Wall-clock time in milliseconds since the epoch, behind a single static method.
 */
package com.dordavel.channel.plugin.android.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
