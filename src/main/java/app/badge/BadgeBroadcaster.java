/*
 * Sends badge-count broadcasts by delivering a separate copy of an intent to the package of every
 * receiver that matches it. On API 26 and above, sendBadge first tries a copy carrying the
 * shortcutbadger action and falls back to the intent as given when no receiver resolves that
 * action. sendToReceivers throws ShortcutBadgeException when nothing matches.
 */
package app.badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class BadgeBroadcaster {
    /**
     * A null result from the package manager becomes an empty list, so callers can check the size
     * directly.
     */
    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        List<ResolveInfo> broadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return broadcastReceivers == null ? Collections.emptyList() : broadcastReceivers;
    }

    public static void sendToReceivers(Context context, Intent intent) throws ShortcutBadgeException {
        List<ResolveInfo> queryReceivers = queryReceivers(context, intent);
        if (queryReceivers.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        }
        for (ResolveInfo resolveInfo : queryReceivers) {
            // Each receiver gets its own copy, so setting the package changes neither the caller's
            // intent nor earlier copies.
            Intent receiverIntent = new Intent(intent);
            if (resolveInfo != null) {
                receiverIntent.setPackage(resolveInfo.resolvePackageName);
                context.sendBroadcast(receiverIntent);
            }
        }
    }

    public static void sendBadge(Context context, Intent intent) throws ShortcutBadgeException {
        boolean sent;
        // On API 26+ the shortcutbadger action is tried first; the original intent is the fallback
        if (Build.VERSION.SDK_INT >= 26) {
            Intent badgeIntent = new Intent(intent);
            badgeIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                sendToReceivers(context, badgeIntent);
                sent = true;
            } catch (ShortcutBadgeException unused) {
                sent = false;
            }
        } else {
            sent = false;
        }
        if (sent) {
            return;
        }
        // Runs below API 26 or when the badger action resolved nothing, and it throws if the
        // original intent also matches no receiver.
        sendToReceivers(context, intent);
    }
}
