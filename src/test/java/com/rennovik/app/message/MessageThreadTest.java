package com.rennovik.app.message;

import android.content.Intent;

import com.rennovik.app.home.myinfo.message.MessageFragment;
import com.rennovik.app.home.myinfo.message.MessageWrapperActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J69: a backer opens the thread with a project's creator from the inbox, writes, and the message comes back in the thread. */
@RunWith(HostRunner.class)
public class MessageThreadTest {
    @Test
    public void backerWritesToTheCreator() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        MessageWrapperActivity inbox = Ui.start(MessageWrapperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageWrapperActivity.class).putExtra("ExtraParameterPermalink", "minji"));
        Ui.fragment(inbox, MessageFragment.class).getBinding().tabLayout.getTabAt(1).select();
        Ui.clickText(inbox, "스튜디오 하루");
        MessageActivity thread = Ui.follow(MessageActivity.class);
        Ui.waitForText(thread.getBinding().rvMessages, "펀딩이 끝나고 3주 안에 시작합니다!");
        Ui.type(thread.getBinding().etMessage, "색상은 언제 고를 수 있나요?");
        Ui.click(thread.getBinding().layoutFooter);
        Ui.waitForText(thread.getBinding().rvMessages, "색상은 언제 고를 수 있나요?");
    }
}
