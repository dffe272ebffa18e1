/*
 * Handles Firebase Cloud Messaging events: each new token goes to ChannelIO and to preferences,
 * and each incoming push is either passed to ChannelIO or turned into a tap intent plus a grouped
 * notification. onMessageReceived reads the title, body, link, push type and image from the data
 * map, updates the per-type counters and builds the PendingIntent. It then posts at once with
 * big-text style, or waits for Glide to load the image and posts from the callback.
 * showNotification posts for both branches and uses the stored notification count to choose the
 * content notification's id.
 */
package com.rennovik.app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.listeners.GlideRequests;

import app.deeplink.TextFormatKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.dordavel.channel.plugin.android.ChannelIO;

import java.util.Map;


import kotlin.jvm.internal.Intrinsics;


public final class RennovikMessagingService extends FirebaseMessagingService {
    /**
     * Set to 0 by the static initializer below.
     */
    public static final int notificationRequestCode;

    @Override
    public void onNewToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        super.onNewToken(newToken);
        // The token goes to ChannelIO first, then to default preferences through savePushToken.
        ChannelIO.initPushToken(newToken);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        SharedPreferenceExtentionKt.savePushToken(applicationContext, newToken);
    }

    static {
        notificationRequestCode = 0;
    }

    /**
     * Posts two notifications in group "rennovik_group1". The summary always uses id 0, so each
     * post replaces the previous summary. The content notification uses the stored count plus
     * 1000, e.g. count 5 gives id 1005. A post with an unchanged count replaces that content
     * notification.
     */
    public final void showNotification(RemoteMessage remoteMessage, PendingIntent pendingIntent, NotificationCompat.Style notificationStyle, Bitmap bitmap) {
        String titleText;
        String bodyText;
        // A missing title or body falls back to the app name. Each text goes through
        // unescapeAngleBrackets and toSpannedText and is flattened with toString, so only the
        // characters reach the notification.
        String titleExtra = remoteMessage.getData().get("title");
        if (titleExtra == null) {
            titleText = getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.app_name)");
        } else {
            titleText = titleExtra;
        }
        String title = TextFormatKt.toSpannedText(TextFormatKt.unescapeAngleBrackets(titleText)).toString();
        String bodyExtra = remoteMessage.getData().get("body");
        if (bodyExtra == null) {
            bodyText = getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(bodyText, "getString(R.string.app_name)");
        } else {
            bodyText = bodyExtra;
        }
        String body = TextFormatKt.toSpannedText(TextFormatKt.unescapeAngleBrackets(bodyText)).toString();
        // Content notification: maximum priority, cancelled on tap, opens pendingIntent, and
        // carries the caller's style and large icon, which is null when there is no image.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "rennovik");
        notificationBuilder.setSmallIcon(R.drawable.ic_app_icon_white);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.gray_70));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setGroup("rennovik_group1");
        notificationBuilder.setStyle(notificationStyle);
        notificationBuilder.setNumber(SharedPreferenceExtentionKt.getNotificationCount(this));
        // Group summary with no sound, no vibration and no content intent; it gathers the group's
        // notifications under one entry.
        NotificationCompat.Builder notificationBuilder2 = new NotificationCompat.Builder(this, "rennovik");
        notificationBuilder2.setSmallIcon(R.drawable.ic_app_icon_white);
        notificationBuilder2.setColor(ContextCompat.getColor(this, R.color.gray_70));
        notificationBuilder2.setContentTitle(title);
        notificationBuilder2.setContentText(body);
        notificationBuilder2.setGroup("rennovik_group1");
        notificationBuilder2.setAutoCancel(true);
        notificationBuilder2.setGroupSummary(true);
        notificationBuilder2.setSound(null);
        notificationBuilder2.setVibrate(null);
        notificationBuilder2.setNumber(SharedPreferenceExtentionKt.getNotificationCount(this));
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        manager.notify(0, notificationBuilder2.build());
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Uses the same count-plus-1000 formula as the request code that onMessageReceived gave
        // its PendingIntent.
        manager.notify(SharedPreferenceExtentionKt.getNotificationCount(applicationContext) + 1000, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Uri uri;
        String titleText;
        String bodyText;
        Intrinsics.checkNotNullParameter(remoteMessage, "message");
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "message.data");
        // Pushes for ChannelIO go only to ChannelIO; none of the code below, the counters
        // included, runs for them.
        if (ChannelIO.isChannelPushNotification(data)) {
            ChannelIO.receivePushNotification(getApplication(), data);
            return;
        }
        String titleExtra = remoteMessage.getData().get("title");
        if (titleExtra == null) {
            titleText = getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.app_name)");
        } else {
            titleText = titleExtra;
        }
        String title = TextFormatKt.toSpannedText(TextFormatKt.unescapeAngleBrackets(titleText)).toString();
        String bodyExtra = remoteMessage.getData().get("body");
        if (bodyExtra == null) {
            bodyText = getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(bodyText, "getString(R.string.app_name)");
        } else {
            bodyText = bodyExtra;
        }
        String body = TextFormatKt.toSpannedText(TextFormatKt.unescapeAngleBrackets(bodyText)).toString();
        // String.valueOf turns a missing id into the text "null", so this extra is never null.
        String pushMessageId = String.valueOf(remoteMessage.getData().get("push_message_id"));
        String link = remoteMessage.getData().get("link");
        if (link == null) {
            uri = Uri.parse("rennovik://rennovik.view");
        } else {
            uri = Uri.parse(link);
        }
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.putExtra("ExtraParameterClickNotification", true);
        intent.putExtra("ExtraParameterPushType", remoteMessage.getData().get("push_type"));
        String deepLink = remoteMessage.getData().get("link");
        if (deepLink == null) {
            deepLink = "rennovik://rennovik.view";
        }
        intent.putExtra("ExtraParameterDeepLink", deepLink);
        intent.putExtra("ExtraParameterTitle", title);
        intent.putExtra("ExtraParameterBody", body);
        intent.putExtra("ExtraParameterPushMessageId", pushMessageId);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP with
        // SINGLE_TOP brings an existing instance of the target forward and hands it the intent,
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String pushType = remoteMessage.getData().get("push_type");
        // A null or empty push_type leaves both counters unchanged. "MESSAGE", matched exactly,
        // raises the message count; any other value raises the activity count. For example, a
        // stored MESSAGE_NOTIFICATION of 3 becomes 4.
        if (!(pushType == null || pushType.length() == 0)) {
            if (Intrinsics.areEqual("MESSAGE", pushType)) {
                SharedPreferenceExtentionKt.setMessageNotificationCount(this, SharedPreferenceExtentionKt.getDefaultPreferences(this).getInt("MESSAGE_NOTIFICATION", 0) + 1);
            } else {
                SharedPreferenceExtentionKt.setActivityNotificationCount(this, SharedPreferenceExtentionKt.getDefaultPreferences(this).getInt("ACTIVITY_NOTIFICATION", 0) + 1);
            }
        }
        // Immutable pending intent under the content notification's id (count plus 1000), updated
        // when a push replaces that notification, so each notification opens with its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, SharedPreferenceExtentionKt.getNotificationCount(this) + 1000, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String imageUrl = remoteMessage.getData().get("image");
        // With an image URL the notification is posted later from a Glide callback; without one it
        // is posted at once in big-text style.
        if (!(imageUrl == null || imageUrl.length() == 0)) {
            GlideRequests requests = (GlideRequests) Glide.with(this);
            String imageSource = remoteMessage.getData().get("image");
            // Loads the image as a Bitmap asynchronously; the callbacks below capture
            // remoteMessage, pendingIntent and body.
            RequestBuilder request = requests.asBitmap().load(imageSource);
            request.into(new CustomTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    Intrinsics.checkNotNullParameter(bitmap, "resource");
                    Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
                    NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                    pictureStyle.bigPicture(bitmap);
                    // The bitmap still shows as the large icon when the notification is collapsed;
                    // passing null here hides it in the expanded big-picture view.
                    pictureStyle.bigLargeIcon((Bitmap) null);
                    int requestCode = notificationRequestCode;
                    showNotification(remoteMessage, pendingIntent, pictureStyle, bitmap);
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    // A failed download still posts the notification, falling back to big-text
                    // style with no large icon.
                    Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
                    NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                    textStyle.bigText(body);
                    int requestCode = notificationRequestCode;
                    showNotification(remoteMessage, pendingIntent, textStyle, null);
                }

                @Override
                public void onLoadCleared(Drawable drawable) {
                }
            });
        } else {
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.bigText(body);
            showNotification(remoteMessage, pendingIntent, textStyle, null);
        }
    }
}
