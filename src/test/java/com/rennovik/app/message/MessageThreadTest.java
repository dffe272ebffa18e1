package com.rennovik.app.message;

import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J69: a backer contacts a project's creator from the project's page, and the sent message comes back in the thread. */
@RunWith(HostRunner.class)
public class MessageThreadTest {
    @Test
    public void backerWritesToTheCreator() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        ProjectDetailActivity detail = Ui.openProject("pocket-fan", "접이식 포켓 선풍기");
        Ui.click(detail.getBinding().menuView.includedLoading.secondaryButton);
        MessageActivity thread = Ui.follow(MessageActivity.class);
        Ui.type(thread.getBinding().etMessage, "색상은 언제 고를 수 있나요?");
        Ui.click(thread.getBinding().layoutFooter);
        Ui.waitForText(thread.getBinding().rvMessages, "색상은 언제 고를 수 있나요?");
        Ui.waitForText(thread.getBinding().tvCount, "스튜디오 하루");
    }
}
