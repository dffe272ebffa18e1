/*
 * Checks that the running application is the app's own application class and that setting up the
 * splash screen on a first run starts onboarding.
 */
package com.rennovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.splash.OnBoardingActivity;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** J01-J02: the application starts and a first run goes from the splash to onboarding. */
@RunWith(HostRunner.class)
public class StartPathTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void firstRunGoesFromSplashToOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(RennovikApplication.class, app.getClass());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash may start its next screen only after looper work, so the test waits with
        // peek, which leaves the intent queued for the read below.
        com.rennovik.testsupport.Ui.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        // Compared by class name, since a recorded intent's component holds the name and not the
        // class.
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
