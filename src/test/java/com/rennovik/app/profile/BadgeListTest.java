/*
 * Checks that tapping the badge area on a user's profile opens the badge list. The list must show
 * a badge title from the stub server once loading ends. The server is started before the test so
 * the profile and badge calls get answers.
 */
package com.rennovik.app.profile;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.follow;
import static com.rennovik.testsupport.Ui.openProfile;
import static com.rennovik.testsupport.Ui.waitForText;
import static org.junit.Assert.assertNull;

import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.testsupport.TestServer;

import app.click3.ProgressDialogFragment;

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

    @Test
    public void usersBadgesAreListed() {
        click(openProfile("minji").getBinding().badgeLayout);
        BadgeListActivity list = follow(BadgeListActivity.class);
        waitForText(list, "첫 후원");
        // No fragment under the progress dialog's tag shows that the loading spinner was dismissed
        // after the badges arrived.
        assertNull(list.getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG));
    }
}
