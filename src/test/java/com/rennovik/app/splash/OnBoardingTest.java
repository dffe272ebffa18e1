/*
 * Runs a first launch from the splash screen through onboarding, a cancelled sign-in and the push
 * permission prompt to the main screen, taking each screen the app starts with Ui.follow.
 * Permission requests are answered by calling onRequestPermissionsResult with the request code and
 * permissions the shadow recorded. A second test answers the prompt with a denial and checks that
 * the main screen is still started.
 */
package com.rennovik.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.rennovik.app.MainActivity;
import com.rennovik.app.dialog.MarketingPushFragment;
import com.rennovik.app.sign.SignInActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.databinding.OnBoardingBinding;

/** J03-J04: a first run answers the onboarding pages, skips sign-in, allows push and reaches the main screen. */
@RunWith(HostRunner.class)
public class OnBoardingTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void onboardingThenPushPromptThenMain() {
        // The splash screen is only built and never kept; onboarding is the screen it starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        OnBoardingActivity onBoarding = Ui.follow(OnBoardingActivity.class);
        OnBoardingBinding b = onBoarding.getBinding();
        assertFalse("Next waits for a category", b.buttonOne.isEnabled());
        Ui.click(b.buttonThree);
        Ui.clickText(Ui.fragment(onBoarding, FavoriteCategoryFragment.class), "디자인");
        Ui.click(b.buttonOne);
        UserInformationFragment info = Ui.fragment(onBoarding, UserInformationFragment.class);
        Ui.click(info.getBinding().genderFemale);
        Ui.clickText(info, "20대");
        // Advances the main looper's clock by one second, so work posted with a delay runs before
        // Next is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Ui.click(b.buttonOne);

        Intent signIn = Ui.next(SignInActivity.class);
        // Delivering a cancelled result for the sign-in intent acts as the user backing out of
        // sign-in, after which the push prompt must start.
        shadowOf(onBoarding).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        PushPermissionActivity push = Ui.follow(PushPermissionActivity.class);
        Ui.click(push.getBinding().actionButton);
        ShadowActivity.PermissionsRequest asked = shadowOf(push).getLastRequestedPermission();
        // The action button must ask for the notification permission as the first permission
        // requested.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // The grant is recorded in the shadow application before the result is delivered, so any
        // later permission check by the app agrees with the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        MainActivity main = Ui.follow(MainActivity.class);
        // The push screen must have ended with RESULT_OK after the grant.
        assertEquals(Activity.RESULT_OK, shadowOf(push).getResultCode());
        Ui.click(Ui.fragment(main, MarketingPushFragment.class).getBinding().confirmButton);
        // The expected toast is built from today's date, formatted as yyyy.MM.dd with a Korean
        // locale.
        assertEquals("J26: the consent toast carries the day's date",
                "Marketing notification agree " + new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(new Date()), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPushPromptStillReachesMain() {
        // The push screen is built on its own, without the onboarding flow before it.
        PushPermissionActivity push = Robolectric.buildActivity(PushPermissionActivity.class).setup().get();
        Ui.click(push.getBinding().actionButton);
        ShadowActivity.PermissionsRequest asked = shadowOf(push).getLastRequestedPermission();
        // The denial is delivered directly, with the request code the shadow recorded.
        push.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Ui.follow(MainActivity.class); // a denial with no rationale to show (denied for good) must not leave the user here
    }
}
