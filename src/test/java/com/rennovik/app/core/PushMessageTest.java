/*
 * Feeds the messaging service two data messages directly: an activity push without a link, then a
 * message push with a link and an id. Notifications are cancelled in between, so the one with a
 * content intent found afterwards belongs to the second. Its saved intent is checked for action,
 * data and extras and resolved against the manifest, and the stored notification count must be
 * two.
 */
package com.rennovik.app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** J71: a data message through the messaging service posts a notification whose tap opens the message's link;
 * after an activity push and a message push the badge counts two. */
@RunWith(HostRunner.class)
public class PushMessageTest {
    @Test
    public void dataMessageBecomesANotificationWithItsLink() {
        TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        String link = "rennovik://rennovik.view/message?threadUUID=thread-5001";
        RennovikMessagingService service = Robolectric.buildService(RennovikMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("rennovik@fcm.googleapis.com").setData(Map.of(
                "title", "새 소식", "body", "프로젝트가 업데이트되었습니다", "push_type", "ACTIVITY")).build());
        // cancelAll clears only what the notification manager holds; the count kept in shared
        // preferences is untouched, which is why the final count includes the first push.
        app.getSystemService(NotificationManager.class).cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("rennovik@fcm.googleapis.com").setData(Map.of(
                "title", "스튜디오 하루님의 메시지", "body", "펀딩이 끝나고 3주 안에 시작합니다!", "link", link,
                "push_type", "MESSAGE", "push_message_id", "77")).build());

        Notification shown = null;
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // The last notification with a content intent wins; one without a content intent is
            // passed over.
            if (n.contentIntent != null) shown = n;
        }
        assertEquals("스튜디오 하루님의 메시지", shadowOf(shown).getContentTitle().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(link, open.getDataString());
        assertEquals(link, open.getStringExtra("ExtraParameterDeepLink"));
        assertEquals("MESSAGE", open.getStringExtra("ExtraParameterPushType"));
        assertEquals("77", open.getStringExtra("ExtraParameterPushMessageId"));
        // The view intent with the app's link must resolve, through the manifest, to the splash
        // screen.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        assertEquals(2, SharedPreferenceExtentionKt.getNotificationCount(app));
    }
}
