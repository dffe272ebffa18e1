/*
 * Drives the app on a 360 by 740 dp phone screen from the splash screen to a project page, acting
 * only through synthetic taps and drags dispatched to each window's root view. Every tap goes
 * through touch: it checks the whole screen with sized, checks the target with shown, sends a down
 * and an up at the target's centre, then runs the main looper. Robolectric only records an
 * activity start, so each next screen is picked up with the Ui helpers, and results go back to the
 * caller through receiveResult. view waits until an id is on screen before it is touched, and
 * scrolledTo drags a list until a view lies whole inside it.
 */
package com.rennovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.dialog.MarketingPushFragment;
import com.rennovik.app.home.MainFragment;
import com.rennovik.app.home.myinfo.coupon.CouponListActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.sign.SignInActivity;
import com.rennovik.app.splash.OnBoardingActivity;
import com.rennovik.app.splash.PushPermissionActivity;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.app.splash.UserInformationFragment;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** On a phone's screen, from the first screen by touch: onboarding, sign-in, the push prompt and its dialog, the tabs, a project. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void everyStepIsReachedByTouch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        OnBoardingActivity onBoarding = Ui.follow(OnBoardingActivity.class);
        touch(onBoarding.getBinding().buttonThree);
        touch(Ui.clickableWithText(onBoarding, "디자인"));
        touch(onBoarding.getBinding().buttonOne);
        UserInformationFragment info = Ui.fragment(onBoarding, UserInformationFragment.class);
        touch(info.getBinding().genderFemale);
        touch(Ui.clickableWithText(onBoarding, "20대"));
        // Advances the main looper's clock by one second and runs what came due, so any task
        // posted with a delay of up to a second is done before the next button is touched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(onBoarding.getBinding().buttonOne);

        Intent signUp = Ui.next(SignInActivity.class);
        SignInActivity skipped = Ui.start(SignInActivity.class, signUp);
        touch(view(skipped, R.id.tv_skip));
        assertTrue("skip leaves the sign-up page", skipped.isFinishing());
        // The started sign-up screen is only recorded, so its result code after the skip is handed
        // back to onboarding by hand, with no data intent.
        shadowOf(onBoarding).receiveResult(signUp, shadowOf(skipped).getResultCode(), null);

        PushPermissionActivity push = Ui.follow(PushPermissionActivity.class);
        touch(push.getBinding().actionButton);
        // The request made by the action button is read back from the shadow, so the answer below
        // carries the same request code and permission list.
        ShadowActivity.PermissionsRequest request = shadowOf(push).getLastRequestedPermission();
        // The grant is recorded on the application before the callback runs, so a permission check
        // made inside the callback sees it as granted, as after a tap on allow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        MainActivity main = Ui.follow(MainActivity.class);
        touch(Ui.fragment(main, MarketingPushFragment.class).getBinding().confirmButton);
        MainFragment home = Ui.fragment(main, MainFragment.class);
        // The order makes tab i move the pager to (i + 1) % 5: lay_popular gives 1, lay_ended_at
        // gives 4, and lay_gnb_first, touched last, wraps to 0.
        int[] tabs = {R.id.lay_popular, R.id.lay_coming_soon, R.id.lay_new, R.id.lay_ended_at, R.id.lay_gnb_first};
        for (int i = 0; i < tabs.length; i++) {
            touch(view(main, tabs[i]));
            assertEquals((i + 1) % tabs.length, home.binding.pager.getCurrentItem());
        }
        // Each bottom menu item must select page i + 1 of the main pager, so menu_search is 1 and
        // menu_my is 4; menu_home, page 0, is touched later to come back.
        int[] menu = {R.id.menu_search, R.id.menu_discover, R.id.menu_like, R.id.menu_my};
        for (int i = 0; i < menu.length; i++) {
            // The id is searched inside the bottom navigation view only, so a view elsewhere on
            // the screen with the same id is not touched.
            touch(view(main.findViewById(R.id.bnv_home), menu[i]));
            assertEquals(i + 1, main.getBinding().pager.getCurrentItem());
        }

        touch(view(main, R.id.layout_settings)); // signed out, the profile head asks for sign-in
        Intent asked = Ui.next(SignInActivity.class);
        SignInActivity signIn = Ui.start(SignInActivity.class, asked);
        touch(view(signIn, R.id.view_email));
        Ui.type(shown(view(signIn, R.id.et_email)), "minji@example.com");
        Ui.type(shown(view(signIn, R.id.et_password)), "rennovik123");
        touch(view(signIn, R.id.btn_confirm));
        // The finish may come only after further looper work, so the test waits for it rather than
        // checking straight after the touch.
        Ui.waitFor(signIn::isFinishing);
        assertTrue("the sign-in button signs in", signIn.isFinishing());
        // Unlike the skip, this result carries the sign-in screen's result intent as well as its
        // code.
        shadowOf(main).receiveResult(asked, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        touch(view(main, R.id.layout_coupon)); // signed in, my info lists its menus
        Ui.next(CouponListActivity.class);

        // Back on the home page, the project title must appear before it can be found by its text,
        // and it is dragged into view because touch rejects a view that is not wholly on the
        // screen.
        touch(view(main.findViewById(R.id.bnv_home), R.id.menu_home));
        Ui.waitForText(main, "접이식 포켓 선풍기");
        touch(scrolledTo(Ui.clickableWithText(main, "접이식 포켓 선풍기")));
        ProjectDetailActivity project = Ui.follow(ProjectDetailActivity.class);
        // The coach mark must be showing before the touch, or the assert after it would pass
        // without proving anything.
        Ui.waitFor(() -> project.getBinding().layLikeMsg.isShown());
        touch(project.getBinding().progressLayout);
        assertFalse("a like closes the coach mark", project.getBinding().layLikeMsg.isShown());
    }

    /** Shown with a size, whole on the screen: what a finger can find. */
    private static View shown(View v) {
        // Three checks in order: visible with all its ancestors, a nonzero size, and a window
        // rectangle inside the root's; a null view fails the first assert. Example: in a root 740
        // px high, a view at y 700 that is 80 px tall spans 700 to 780 and fails the last check.
        assertTrue(name(v) + " is shown", v != null && v.isShown());
        assertTrue(name(v) + " has a size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        Rect place = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        assertTrue(name(v) + " at " + place + " lies on the screen", new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place));
        return v;
    }

    private static void sized(View v) {
        // Recursively checks every shown view from the given one down; a view that is not shown
        // returns at once, so nothing under a hidden view is checked.
        if (!v.isShown()) return;
        // A view with a click listener must not be 0 px wide or high, since a finger could never
        // land on it.
        if (v.hasOnClickListeners()) {
            assertTrue(name(v) + " in " + name((View) v.getParent()) + " has a size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        }
        // The instanceof test sits in the loop condition, so a view that is not a group runs the
        // loop zero times.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sized(((ViewGroup) v).getChildAt(i));
    }

    /** The view after swipes up on the list that holds it, as a finger's, till the view shows whole in the list. */
    private static View scrolledTo(View v) {
        RecyclerView list = null;
        // Walks up to the nearest ancestor RecyclerView that can still scroll down; a list already
        // at its bottom is passed over and the walk goes on upward. With none found, list stays
        // null, no drag is made and the view comes back as it was.
        for (View p = v; list == null && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof RecyclerView && ((RecyclerView) p.getParent()).canScrollVertically(1)) list = (RecyclerView) p.getParent();
        }
        Rect seen = new Rect();
        int[] at = new int[2];
        // At most five drags; the loop stops early once the view's bottom is at or above the
        // list's visible bottom.
        for (int i = 0; list != null && i < 5; i++) {
            list.getGlobalVisibleRect(seen);
            v.getLocationInWindow(at);
            // Pixels of the view below the list's visible area. Example: view top 900, height 120,
            // list bottom 960 gives past 60, so the drag is 76 px unless half the list's height is
            // smaller; that cap spreads a long distance over several drags.
            int past = at[1] + v.getHeight() - seen.bottom;
            if (past <= 0) break;
            swipeUp(list.getRootView(), seen.centerX(), seen.centerY(), Math.min(past + 16, seen.height() / 2));
        }
        return v;
    }

    /** A finger's slow drag up by that many px, held still before it lifts (no fling). */
    private static void swipeUp(View root, float x, float y, int by) {
        // Down at the point, ten moves 20 ms apart each going by / 10 further up (by 76: step 5 is
        // at y - 38), and the up at the final spot 1000 ms after the down, 800 ms after the last
        // move, so the lift carries no speed to fling with.
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20L * step, MotionEvent.ACTION_MOVE, x, y - by * step / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y - by, 0));
        // Runs the work the drag queued, so positions read afterwards reflect the scroll.
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap at the middle of the view, given to its window as the screen would; first, no control on that screen is 0 px. */
    private static void touch(View v) {
        // The whole screen is checked before the target, so a 0 px control anywhere on it fails
        // the test, not only the one touched.
        sized(v.getRootView());
        shown(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates: a view at (20, 100) sized 200 by 48 is tapped at (120,
        // 124).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = v.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // The non-short-circuit & always dispatches the up even when the down is refused; both
        // must be consumed for the touch to count.
        assertTrue(name(v) + " takes the touch", root.dispatchTouchEvent(down) & root.dispatchTouchEvent(up));
        // The events come from MotionEvent's pool and are given back once dispatched.
        down.recycle();
        up.recycle();
        // Runs what the click posted to the main looper before the test reads the outcome.
        ShadowLooper.idleMainLooper();
    }

    /** The view once the screen shows it. */
    private static View view(Activity activity, int id) {
        return view(activity.getWindow().getDecorView(), id);
    }

    private static View view(View root, int id) {
        // Waits for the id to be both in the tree and shown, then looks the view up again for the
        // caller.
        Ui.waitFor(() -> root.findViewById(id) != null && root.findViewById(id).isShown());
        return root.findViewById(id);
    }

    private static String name(View v) {
        // A null view gets a generic name, so failure messages built around a missing view still
        // read.
        if (v == null) return "the view";
        try {
            // A view with no id, or with an id that has no resource entry, throws
            // NotFoundException and is named by its class's simple name instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return v.getClass().getSimpleName();
        }
    }
}
