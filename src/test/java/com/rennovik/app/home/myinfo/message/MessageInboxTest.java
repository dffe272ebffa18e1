package com.rennovik.app.home.myinfo.message;

import android.content.Intent;

import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J68: a creator's message inbox lists the threads backers started about the creator's projects. */
@RunWith(HostRunner.class)
public class MessageInboxTest {
    @Test
    public void creatorInboxListsABackersThread() {
        TestServer.start();
        Ui.signIn("haru@example.com", "creator123");
        MessageWrapperActivity inbox = Ui.start(MessageWrapperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageWrapperActivity.class).putExtra("ExtraParameterPermalink", "studio-haru"));
        MessageListFragment list = Ui.fragment(inbox, MessageListFragment.class);
        Ui.waitForText(list.getBinding().recyclerView, "김민지");
        Ui.waitForText(list.getBinding().recyclerView, "2025 하루 플래너");
        Ui.waitForText(Ui.fragment(inbox, MessageFragment.class).getBinding().contentLayout, inbox.getString(com.rennovik.app.R.string.tab_warranty_message)); // the tab that opens the backer side is worded
    }
}
