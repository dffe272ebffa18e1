/*
 * Drives the post writer screen against a fresh stub server, signing in through the sign-in screen
 * first. One test saves a backer's post and reads it back from the result intent the writer
 * finishes with. It then signs in as the creator and checks that the writer shows the backers-only
 * box. The other test opens two writers, stops the server, and checks that each failed save takes
 * its progress spinner down.
 */
package com.rennovik.app.project.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.ProjectPostWriteActivity;
import com.rennovik.app.project.review.ReviewWriteActivity;
import com.rennovik.server.StubServer;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J38: a backer writes a post; the creator opens the writer. */
@RunWith(HostRunner.class)
public class PostWriteTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test gets a fresh seeded server, so a post saved in one test never appears in the
        // other.
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void backerWritesAPost() {
        CommunityElement project = new CommunityElement();
        project.setProjectId("haru-planner");
        project.setCreatorPermalink("studio-haru");
        // The writer is started from the intent the contract builds, so the project's id and
        // creator permalink reach it the way a caller passes them.
        ProjectPostWriteActivity write = Ui.start(ProjectPostWriteActivity.class,
                new ProjectPostWriteActivity.PostWriteContract().createIntent(context, project));
        Ui.type(write.getBinding().etContent, "받아보고 싶어서 벌써 달력에 표시해 두었어요.");
        Ui.click(write.getBinding().saveButton);
        // Saving first asks for confirmation in a dialog; Ui.confirm presses its positive button,
        // and only then is the post sent.
        Ui.confirm();
        // The writer finishes once the upload returns. waitFor gives up silently after about 10 s,
        // so a failed upload shows up as a failure on the lines below.
        Ui.waitFor(write::isFinishing);
        CommunityElement saved = shadowOf(write).getResultIntent().getParcelableExtra("ExtraParameterPost");
        assertEquals("받아보고 싶어서 벌써 달력에 표시해 두었어요.", saved.getBody());
        assertEquals(SharedPreferenceExtentionKt.getUserId(context), saved.getUser().getId()); // the writer's id, as the post menus compare it

        Ui.signIn("haru@example.com", "creator123"); // the creator's writer links keywords in its notices
        ProjectPostWriteActivity update = Ui.start(ProjectPostWriteActivity.class,
                new ProjectPostWriteActivity.PostWriteContract().createIntent(context, project));
        assertTrue(update.getBinding().cbOnlyShowBacker.isShown()); // the creator's box: "only backers see this"
    }

    @Test
    public void postThatCannotBeSentEndsTheWait() {
        Ui.signIn("haru@example.com", "creator123");
        CommunityElement own = new CommunityElement(), other = new CommunityElement();
        own.setProjectId("haru-planner");
        own.setCreatorPermalink("studio-haru");
        own.setByCreator(true); // the creator's post: sent by uploadCommunityV2
        other.setProjectId("moon-cookies"); // someone else's project: sent by uploadCommunityV3
        other.setCreatorPermalink("other-creator");
        // Both writers are built while the server is still up, so their screens load before it
        // goes away and only the save requests meet a dead server.
        ProjectPostWriteActivity[] writers = {Ui.start(ProjectPostWriteActivity.class, new ProjectPostWriteActivity.PostWriteContract().createIntent(context, own)),
                Ui.start(ProjectPostWriteActivity.class, new ProjectPostWriteActivity.PostWriteContract().createIntent(context, other))};
        StubServer.stop(); // offline
        for (ProjectPostWriteActivity write : writers) {
            Ui.type(write.getBinding().etContent, "오늘 소식을 전합니다.");
            Ui.click(write.getBinding().saveButton);
            Ui.confirm();
            // waitFor does not fail on timeout, so the assertion below is what reports a spinner
            // that stays up.
            Ui.waitFor(() -> write.getSupportFragmentManager().findFragmentByTag(app.click3.ProgressDialogFragment.TAG) == null);
            assertNull("the spinner ends when the post fails", write.getSupportFragmentManager().findFragmentByTag(app.click3.ProgressDialogFragment.TAG));
        }
    }

}
