package com.rennovik.app.profile;

import android.content.Intent;

import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J58, J59: a creator's profile opens the list of the creator's projects and the list of reviews of them. */
@RunWith(HostRunner.class)
public class ProfileListsTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    private static ProfileFragment open(String permalink) {
        ProfileWrapperActivity activity = Ui.start(ProfileWrapperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileWrapperActivity.class).putExtra("ExtraParameterPermalink", permalink));
        ProfileFragment profile = Ui.fragment(activity, ProfileFragment.class);
        Ui.waitFor(() -> profile.getProfile() != null);
        return profile;
    }

    @Test
    public void creatorsProjects() {
        Ui.click(open("studio-haru").getBinding().tvUploadedProject);
        Ui.waitForText(Ui.follow(ProfileProjectActivity.class), "2025 하루 플래너");
    }

    @Test
    public void reviewsOfTheCreatorsProjects() {
        ProfileFragment profile = open("ink-and-paper");
        Ui.waitFor(() -> profile.getBinding().moreText.hasOnClickListeners());
        Ui.click(profile.getBinding().moreText);
        Ui.waitForText(Ui.follow(ReviewListActivity.class), "산책길에 들고 다니며");
    }
}
