/*
 * Stores plugin settings as key-value pairs in one private SharedPreferences file, each setter and
 * getter pair sharing a literal key. Setters use apply, so a write is visible in memory at once
 * but reaches disk asynchronously.
 */
package com.dordavel.channel.plugin.android.global;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plugin's own preferences: the user's display options, the session token and the push state.
 */
public final class PrefSupervisor {
    private static final String NAME = "channel_plugin";

    private PrefSupervisor() {
    }

    private static SharedPreferences prefs(Context context) {
        // Fetched on every call from the given Context; MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setTranslateOption(Context context, boolean show) {
        prefs(context).edit().putBoolean("translate", show).apply();
    }

    public static boolean getTranslateOption(Context context) {
        // Defaults to true until setTranslateOption stores a value; getPopupAlarm does the same.
        return prefs(context).getBoolean("translate", true);
    }

    public static void setPopupAlarm(Context context, boolean raise) {
        prefs(context).edit().putBoolean("popupAlarm", raise).apply();
    }

    public static boolean getPopupAlarm(Context context) {
        return prefs(context).getBoolean("popupAlarm", true);
    }

    public static void setJwt(Context context, String jwt) {
        // Passing null removes the key, so getJwt returns null again.
        prefs(context).edit().putString("jwt", jwt).apply();
    }

    public static String getJwt(Context context) {
        // Returns null when nothing was stored; the three string getters share this default.
        return prefs(context).getString("jwt", null);
    }

    public static void setPushToken(Context context, String token) {
        prefs(context).edit().putString("pushToken", token).apply();
    }

    public static String getPushToken(Context context) {
        return prefs(context).getString("pushToken", null);
    }

    public static void setStoredPushChatId(Context context, String chatId) {
        prefs(context).edit().putString("storedPushChatId", chatId).apply();
    }

    public static String getStoredPushChatId(Context context) {
        return prefs(context).getString("storedPushChatId", null);
    }
}
