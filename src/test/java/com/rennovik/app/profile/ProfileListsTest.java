package com.rennovik.app.profile;

import android.widget.TextView;

import com.rennovik.app.R;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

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
        ReviewListActivity list = Ui.follow(ReviewListActivity.class);
        Ui.waitForText(list, "산책길에 들고 다니며");
        assertEquals("걷기에 관한 에세이", ((TextView) list.findViewById(R.id.tv_project_title)).getText().toString());
        org.junit.Assert.assertFalse("the X shows only once a project is picked", list.getBinding().emptyContainer.isShown());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) list.getBinding().emptyContainer.getChildAt(0)).getDrawable()); // the X shows its art
    }
}
