/*
 * Resource lookups for the plugin: strings by translation key through the translate extension, and
 * dimensions and colors through the context's resources.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dordavel.channel.plugin.android.ChannelIO;

import io.channel.plugin.android.extension.ResourceExtensionsKt;

/**
 * Texts by translation key, in the messenger's language, and the plugin's other resources.
 */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(String key) {
        // Uses the plugin's application context, for callers with no view or activity at hand.
        return getString(ChannelIO.getAppContext(), key);
    }

    public static String getString(Context context, String key) {
        return ResourceExtensionsKt.translate(key, context);
    }

    public static String getUnknown(Context context) {
        return getString(context, "ch.unknown");
    }

    public static float getDimen(Context context, int dimenRes) {
        // The value is in pixels scaled by the display density, so a 16dp dimension comes back as
        // 32 on a density of 2.
        return context.getResources().getDimension(dimenRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
