/*
 * Checks following from a creator's profile. It reads the creator's follower count and the
 * signed-in user's following count, taps follow and waits for the view model to report following.
 * It then reopens both profiles and expects each count to be one higher. The same creator fragment
 * is then used to open a project from the uploaded-project strip and a message thread from
 * Contact.
 */
package com.rennovik.app.profile;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.openProfile;
import static com.rennovik.testsupport.Ui.signIn;
import static com.rennovik.testsupport.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.rennovik.start.HostRunner;

/** J57, J60: a signed-in user follows a creator from the creator's profile, and both profiles count it. */
@RunWith(HostRunner.class)
public class FollowProfileTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Counts are shown as bare digits here. Any other text, such as an empty or formatted count,
     * makes parseInt throw and fails the test.
     */
    private static int count(CharSequence text) {
        return Integer.parseInt(text.toString());
    }

    @Test
    public void followingACreatorChangesBothCounts() {
        signIn("minji@example.com", "rennovik123");

        ProfileFragment creator = openProfile("ink-and-paper");
        int followers = count(creator.getBinding().tvFollowerCount.getText());
        // The user's own count is read before the follow to give a baseline. For example, 3
        // following before must read 4 after.
        int following = count(openProfile("minji").getBinding().tvFollowingCount.getText());

        click(creator.getBinding().followButton);
        // Waiting on the view model's following flag keeps the count checks from running before
        // the follow has been answered.
        waitFor(() -> Boolean.TRUE.equals(creator.getProfileViewModel().isFollowing().getValue()));

        // Each profile is reopened so its counts are read after the follow. For example, 12
        // followers before must read 13 here.
        assertEquals(followers + 1, count(openProfile("ink-and-paper").getBinding().tvFollowerCount.getText()));
        assertEquals(following + 1, count(openProfile("minji").getBinding().tvFollowingCount.getText()));

        // The uploaded-project strip fills in after the profile loads, so the test waits for a
        // first card before reading it.
        waitFor(() -> creator.getBinding().rewardList.getChildCount() > 0);
        assertEquals(android.view.View.GONE, creator.getBinding().rewardList.getChildAt(0).findViewById(com.rennovik.app.R.id.lay_like).getVisibility()); // the strip's cards have no heart
        click(creator.getBinding().rewardList.getChildAt(0)); // an uploaded-project card opens its project
        // The card's click starts the project page with the project id as an extra. Only the
        // presence of that id is checked.
        assertNotNull(Ui.next(ProjectDetailActivity.class).getStringExtra("ExtraParameterProjectId"));

        click(creator.getBinding().messageButton); // Contact opens the thread with the creator, by one of the uploaded projects
        Ui.waitForText(Ui.follow(com.rennovik.app.message.MessageActivity.class).getBinding().tvCount, "잉크앤페이퍼");
    }
}
