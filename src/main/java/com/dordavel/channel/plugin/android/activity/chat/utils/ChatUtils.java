/*
 * Starts an intent builder for the chat screen with a page extra; unless the caller adds a chatId,
 * that screen treats the chat as new.
 */
package com.dordavel.channel.plugin.android.activity.chat.utils;

import android.app.Activity;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.util.IntentUtils;

public final class ChatUtils {
    private ChatUtils() {
    }

    public static IntentUtils.IntentBuilder createChatActivityIntent(Activity activity, String page) {
        return IntentUtils.setNextActivity(activity, ChatActivity.class).putExtra("page", page);
    }
}
