package com.rennovik.app.message;

import static org.junit.Assert.assertEquals;

import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J69: a backer opens the thread with a project's creator from the inbox, writes twice, and the messages come back in the
 * thread; a send with the field empty sends nothing.
 */
@RunWith(HostRunner.class)
public class MessageThreadTest {
    @Test
    public void backerWritesToTheCreator() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        MessageActivity thread = Ui.openThread("minji", "스튜디오 하루");
        assertEquals(android.view.View.GONE, thread.getBinding().layInfoBacker.getVisibility()); // the info panel opens closed: back leaves
        Ui.waitForText(thread.getBinding().rvMessages, "펀딩이 끝나고 3주 안에 시작합니다!");
        int shown = thread.getBinding().rvMessages.getAdapter().getItemCount();
        thread.getBinding().etMessage.requestFocus();
        Ui.type(thread.getBinding().etMessage, "색상은 언제 고를 수 있나요?");
        Ui.click(thread.getBinding().layoutFooter);
        Ui.waitForText(thread.getBinding().rvMessages, "색상은 언제 고를 수 있나요?");
        Ui.click(thread.getBinding().layoutFooter);
        Ui.type(thread.getBinding().etMessage, "민트색도 있나요?");
        Ui.click(thread.getBinding().layoutFooter);
        Ui.waitForText(thread.getBinding().rvMessages, "민트색도 있나요?");
        assertEquals(shown + 2, thread.getBinding().rvMessages.getAdapter().getItemCount());
    }
}
