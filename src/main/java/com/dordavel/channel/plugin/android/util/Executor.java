/*
 * Turns link and button taps into activity starts. Email links become a mailto send, phone numbers
 * open the dialer, and every other link type goes to the plugin's web view through IntentUtils.
 * start adds the new-task flag for non-activity contexts and ignores a missing handler, so such a
 * tap does nothing on a device without a matching app.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dordavel.channel.plugin.android.enumerate.LinkType;

/**
 * Carries out what a tap on a link, phone number or button asks for.
 */
public final class Executor {
    private Executor() {
    }

    public static void openExternalBrowser(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean canCall(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static void openCall(Context context, String number) {
        // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
        // permission is needed.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void executeLinkAction(Context context, String link, LinkType linkType) {
        switch (linkType) {
            case EMAIL:
                start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + link)));
                break;
            case PHONE:
                openCall(context, link);
                break;
            default:
                // URL and any other type open in the plugin's own web view rather than an external
                // browser.
                IntentUtils.setUrl(context, link).startActivity();
                break;
        }
    }

    public static void handleLinkButtonAction(Context context, String link) {
        executeLinkAction(context, link, LinkType.URL);
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
