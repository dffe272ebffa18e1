package com.dordavel.channel.plugin.android.util;

import android.app.Activity;
import android.content.Intent;

public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isIntentUri(String url) {
        return url != null && url.startsWith("intent:");
    }

    /**
     * When no app takes an intent: URI, its browser fallback opens instead. True when the URL
     * was handled here.
     */
    public static boolean doFallBack(Activity activity, Intent intent) {
        String fallbackUrl = intent == null ? null : intent.getStringExtra("browser_fallback_url");
        if (fallbackUrl == null) {
            return false;
        }
        Executor.openExternalBrowser(activity, fallbackUrl);
        return true;
    }
}
