/*
 * Runs the chat plugin end to end against the local test server under Robolectric. It boots the
 * plugin with a member profile, opens the lounge from a plain host activity, starts a new chat and
 * sends a message, then looks for the message first in the chat screen and then in the lounge's
 * chat list. Robolectric records activity starts without running them, so each screen is built
 * from the intent the step before it recorded. settle drives the main looper while replies arrive,
 * and texts flattens a view tree so a test can search its text.
 */
package com.dordavel.channel.plugin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.Profile;
import com.rennovik.app.R;
import com.rennovik.testsupport.TestServer;

import io.channel.plugin.android.feature.lounge.LoungeActivity;
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * J70: the support chat boots as the app boots it, its lounge opens, a message sent in a new chat
 * is shown in the chat and comes back in the lounge's chat list.
 */
@RunWith(HostRunner.class)
@Config(application = Application.class)
public class SupportChatTest {

    @Test
    public void messageSentInSupportChatComesBackInItsChatList() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ChannelIO.initialize(app);
        // A lambda can capture only effectively final locals, so the boot status goes through a
        // holder that stays null until the callback runs.
        AtomicReference<BootStatus> status = new AtomicReference<>();
        BootConfig config = BootConfig.create(app.getString(R.string.channel_talk_key))
                .setProfile(Profile.create().setName("support tester"))
                .setMemberId("member-support-test");
        ChannelIO.boot(config, (bootStatus, user) -> status.set(bootStatus));
        // Waits for the callback and then requires a successful boot before any screen opens.
        settle(() -> status.get() != null);
        assertEquals(BootStatus.SUCCESS, status.get());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChannelIO.showMessenger(host);
        // showMessenger only records the start on the application, so the lounge is built from
        // that recorded intent.
        Intent loungeIntent = shadowOf(app).getNextStartedActivity();
        LoungeActivity lounge = Robolectric.buildActivity(LoungeActivity.class, loungeIntent).setup().get();
        // This condition never holds, so settle runs until the looper stays idle for 20 rounds in
        // a row and the lounge has finished loading.
        settle(() -> false);

        lounge.findViewById(R.id.ch_buttonChatsScreenNewChat).performClick();
        // The new-chat button records its start on the lounge, not on the application.
        Intent chatIntent = shadowOf(lounge).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup();
        ((TextView) chat.get().findViewById(R.id.ch_editChatMessage)).setText("Where is my reward?");
        chat.get().findViewById(R.id.ch_buttonChatSend).performClick();
        settle(() -> texts(chat.get().getWindow().getDecorView()).contains("Where is my reward?"));
        assertTrue(texts(chat.get().getWindow().getDecorView()).contains("Where is my reward?"));
        // The chat is paused, stopped and destroyed in that order before the lounge is checked.
        chat.pause().stop().destroy();

        // The message has to come back through the Chats tab's list rather than the closed chat
        // screen.
        lounge.switchTab(LoungeScreenType.Chats);
        settle(() -> texts(lounge.findViewById(R.id.ch_recyclerChatsScreen)).contains("Where is my reward?"));
        assertTrue(texts(lounge.findViewById(R.id.ch_recyclerChatsScreen)).contains("Where is my reward?"));
    }

    private interface Condition {
        boolean met();
    }

    /** Runs the main looper while the plugin's requests come back, until the condition holds or all is quiet. */
    private static void settle(Condition condition) throws InterruptedException {
        // The loop stops when the condition holds, after 20 quiet rounds in a row, or after 400
        // rounds. Busy is sampled before idling: a round that found work sleeps 5 ms and resets
        // the quiet count, and an idle round sleeps 30 ms. With nothing arriving, settle takes 20
        // rounds, about 600 ms of sleep.
        for (int quiet = 0, round = 0; quiet < 20 && round < 400 && !condition.met(); round++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper();
            Thread.sleep(busy ? 5 : 30);
            quiet = busy ? 0 : quiet + 1;
        }
        // One more idle runs whatever arrived during the last sleep, so the caller sees it before
        // asserting.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks the tree depth first and appends each TextView's text with a newline, so a contains
     * check on the result cannot match across two views unless the searched text itself has a
     * newline.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
