package com.rennovik.app.profile;

import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J58, J59: a creator's profile opens the list of the creator's projects and the list of reviews of them. */
@RunWith(HostRunner.class)
public class ProfileListsTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void creatorsProjects() {
        Ui.click(Ui.openProfile("studio-haru").getBinding().tvUploadedProject);
        Ui.waitForText(Ui.follow(ProfileProjectActivity.class), "2025 하루 플래너");
    }

    @Test
    public void reviewsOfTheCreatorsProjects() {
        ProfileFragment profile = Ui.openProfile("ink-and-paper");
        Ui.waitFor(() -> profile.getBinding().moreText.hasOnClickListeners());
        Ui.click(profile.getBinding().moreText);
        ReviewListActivity reviews = Ui.follow(ReviewListActivity.class);
        Ui.waitForText(reviews, "산책길에 들고 다니며");
        org.junit.Assert.assertNotNull(((android.widget.ImageView) reviews.getBinding().emptyContainer.getChildAt(0)).getDrawable()); // the X shows its art
    }
}
