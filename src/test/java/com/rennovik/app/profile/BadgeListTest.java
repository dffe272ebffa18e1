package com.rennovik.app.profile;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.follow;
import static com.rennovik.testsupport.Ui.fragment;
import static com.rennovik.testsupport.Ui.start;
import static com.rennovik.testsupport.Ui.waitFor;
import static com.rennovik.testsupport.Ui.waitForText;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.rennovik.start.HostRunner;

/** J62: from a user's profile, the list of their badges. */
@RunWith(HostRunner.class)
public class BadgeListTest {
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
    public void usersBadgesAreListed() {
        click(open("minji").getBinding().badgeLayout);
        waitForText(follow(BadgeListActivity.class), "첫 후원");
    }
}
