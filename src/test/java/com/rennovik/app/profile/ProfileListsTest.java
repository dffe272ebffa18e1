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
        ProfileFragment profile = Ui.openProfile("studio-haru");
        Ui.waitForText(profile.getBinding().tvUploadedProject, "Uploaded projects 5"); // the count sits on the view that opens its list
        Ui.waitForText(profile.getBinding().tvBackingCount, "Backed projects");
        Ui.click(profile.getBinding().tvUploadedProject);
        ProfileProjectActivity list = Ui.follow(ProfileProjectActivity.class);
        Ui.waitForText(list, "2025 하루 플래너");
        Ui.waitForText(list, "Project count 5");
        Ui.click(profile.getBinding().tvBackingCount);
        Ui.waitForText(Ui.follow(ProfileProjectActivity.class), list.getString(R.string.empty_backing_project)); // no backed projects: the empty view
    }

    @Test
    public void reviewsOfTheCreatorsProjects() {
        ProfileFragment profile = Ui.openProfile("ink-and-paper");
        Ui.waitFor(() -> profile.getBinding().moreText.hasOnClickListeners());
        Ui.waitForText(profile.getBinding().moreText, "Reviews 1"); // the count sits on the view that opens the reviews
        Ui.click(profile.getBinding().moreText);
        ReviewListActivity list = Ui.follow(ReviewListActivity.class);
        Ui.waitForText(list, "산책길에 들고 다니며");
        assertEquals("걷기에 관한 에세이", ((TextView) list.findViewById(R.id.tv_project_title)).getText().toString());
        org.junit.Assert.assertFalse("the X shows only once a project is picked", list.getBinding().emptyContainer.isShown());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) list.getBinding().emptyContainer.getChildAt(0)).getDrawable()); // the X shows its art
    }
}
