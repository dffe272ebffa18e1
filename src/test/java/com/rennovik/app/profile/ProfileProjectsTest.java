package com.rennovik.app.profile;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.follow;
import static com.rennovik.testsupport.Ui.fragment;
import static com.rennovik.testsupport.Ui.start;
import static com.rennovik.testsupport.Ui.waitFor;
import static com.rennovik.testsupport.Ui.waitForText;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.rennovik.start.HostRunner;

/** J58: from a creator's profile, the list of their projects. */
@RunWith(HostRunner.class)
public class ProfileProjectsTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    private static ProfileFragment open(String permalink) {
        ProfileWrapperActivity activity = start(ProfileWrapperActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProfileWrapperActivity.class).putExtra("ExtraParameterPermalink", permalink));
        ProfileFragment profile = fragment(activity, ProfileFragment.class);
        waitFor(() -> profile.getProfile() != null);
        return profile;
    }

    @Test
    public void creatorsProjectsAreListed() {
        click(open("studio-haru").getBinding().tvUploadedProject);
        waitForText(follow(ProfileProjectActivity.class), "하루 플래너");
    }

}
