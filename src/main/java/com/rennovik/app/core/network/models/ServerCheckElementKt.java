/*
 * Decides whether a server check notice applies and wires its buttons so that the activity ends.
 * checkServer parses the element's start and end times and compares both against the current
 * clock, and only inside that window does it build a confirm dialog from the message. The confirm
 * and cancel entry points both lead to Activity.finish.
 */
package com.rennovik.app.core.network.models;

import android.app.Activity;
import android.content.DialogInterface;

import com.rennovik.app.R;

import java.util.Date;

import app.click3.DialogClickListener;

import app.deeplink.DialogCancelListener;
import app.deeplink.TextFormatKt;

import app.induce.ConfirmDialogBuilder;

public final class ServerCheckElementKt {

    /**
     * A null element returns at once with no effect. Both bounds are inclusive, so if the current
     * time equals the start time or the end time the dialog is still built.
     */
    public static final void checkServer(ServerCheckElement serverCheckElement, Activity activity) {
        if (serverCheckElement == null) {
            return;
        }
        try {
            Date parse = TextFormatKt.parseIsoDateTime(serverCheckElement.getStartTime());
            Date date = TextFormatKt.parseIsoDateTime(serverCheckElement.getEndTime());
            long currentTimeMillis = System.currentTimeMillis();
            // Example: start 10:00, end 11:00, now 10:30 gives start <= now and end >= now, so the
            // dialog is built. At 11:30 the end check fails and nothing happens.
            long time = parse.getTime();
            // Show the notice only while the current time lies within the server check period.
            if (time <= currentTimeMillis) {
                if (date.getTime() >= currentTimeMillis) {
                    String message = serverCheckElement.getMessage();
                    DialogClickListener clickListener = new DialogClickListener(activity);
                    String confirmText = activity.getString(R.string.confirm);
                    DialogCancelListener cancelListener = new DialogCancelListener(activity);
                    // The dialog gets a null title, the element's message, the localized confirm
                    // label and both listeners; the other arguments are null.
                    new ConfirmDialogBuilder(activity, null, message, confirmText, null, clickListener, null, cancelListener, null, null, null, null);
                }
            }
        } catch (Exception unused) {
            // Missing or unparsable times: no notice is shown.
        }
    }

    private static final void finishActivityOnConfirm(Activity activity, DialogInterface dialogInterface, int i) {
        activity.finish();
    }

    private static final void finishActivityOnCancel(Activity activity, DialogInterface dialogInterface) {
        activity.finish();
    }

    // Entry points used by the dialog listener classes.
    public static void handleServerCheckClick(Activity activity, DialogInterface dialogInterface, int i) {
        finishActivityOnConfirm(activity, dialogInterface, i);
    }

    public static void finishOnCancel(Activity activity, DialogInterface dialogInterface) {
        finishActivityOnCancel(activity, dialogInterface);
    }
}
