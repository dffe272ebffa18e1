package com.dordavel.channel.plugin.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dordavel.channel.plugin.android.ChannelIO;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /**
     * Puts the text on the clipboard; false when there is no clipboard or no text.
     */
    public static boolean copyToClipBoard(String text) {
        Context context = ChannelIO.getAppContext();
        ClipboardManager clipboard = context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || text == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("channel", text));
        return true;
    }
}
