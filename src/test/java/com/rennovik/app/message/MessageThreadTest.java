package com.rennovik.app.message;

import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J69: a backer opens the thread with a project's creator from the inbox, writes, and the message comes back in the thread. */
@RunWith(HostRunner.class)
public class MessageThreadTest {
    @Test
    public void backerWritesToTheCreator() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        MessageActivity thread = Ui.openThread("minji", "스튜디오 하루");
        Ui.waitForText(thread.getBinding().rvMessages, "펀딩이 끝나고 3주 안에 시작합니다!");
        Ui.type(thread.getBinding().etMessage, "색상은 언제 고를 수 있나요?");
        Ui.click(thread.getBinding().layoutFooter);
        Ui.waitForText(thread.getBinding().rvMessages, "색상은 언제 고를 수 있나요?");
    }
}
