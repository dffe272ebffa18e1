/*
 * Shows a short toast for the given message; call it on a thread with a looper, normally the main
 * one, as Toast requires.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;
import android.widget.Toast;

public final class UIUtils {
    private UIUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
