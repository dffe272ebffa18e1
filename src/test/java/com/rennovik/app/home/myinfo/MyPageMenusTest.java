/*
 * Signs in, opens the my page tab of MainActivity and walks its menus. For a backer account it
 * covers badges with the new-badge modal and a badge's sheet, the coupon, recent, following and
 * review entries; for a creator account it covers coupons and projects. myPage does the shared
 * sign-in and navigation. It stores the started activity in main, which the tests then use to find
 * fragments.
 */
package com.rennovik.app.home.myinfo;

import static com.rennovik.testsupport.Ui.waitFor;

import android.content.Intent;

import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.dialog.BadgeDetailBottomSheetFragment;
import com.rennovik.app.follow.FollowActivity;
import com.rennovik.app.follow.FollowFragment;
import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.app.home.myinfo.badge.CollectedBadgeModalFragment;
import com.rennovik.app.home.myinfo.coupon.CouponListActivity;
import com.rennovik.app.home.myinfo.myproject.MyProjectActivity;
import com.rennovik.app.home.myinfo.review.MyReviewTabActivity;
import com.rennovik.app.project.recent.RecentProjectActivity;
import com.rennovik.app.project.review.ReviewWriteActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.MyInfoFragmentBinding;

/** J62-J64: the my page tab opens my badges (with the new-badge dialog and a badge's sheet), my reviews and my projects. */
@RunWith(HostRunner.class)
public class MyPageMenusTest {
    /**
     * Set by myPage, so each test calls myPage before using this field.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Started before every test, because the page and its menus load from it.
        TestServer.start();
    }

    private MyInfoFragmentBinding myPage(String email, String password) {
        // The account signed in here decides which badges, coupons, reviews and projects the page
        // shows.
        Ui.signIn(email, password);
        main = Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Ui.click(main.findViewById(R.id.menu_my));
        MyInfoFragmentBinding b = (MyInfoFragmentBinding) Ui.fragment(main, MyInfoFragment.class).getBinding();
        // Waits until the badge arrow has a click listener, so that later taps reach a wired view.
        waitFor(() -> b.ivArrowBadge.hasOnClickListeners());
        return b;
    }

    @Test
    public void badgesWithNewBadgeDialogAndDetailSheet() {
        MyInfoFragmentBinding my = myPage("minji@example.com", "rennovik123");
        // Once the page is open, the new-badge modal must be showing the 첫 후원 badge.
        Ui.waitForText(Ui.fragment(main, CollectedBadgeModalFragment.class), "첫 후원");

        Ui.click(my.ivArrowBadge);
        BadgeListActivity badges = Ui.follow(BadgeListActivity.class);
        // The list header must count two received badges before one of them is tapped.
        Ui.waitForText(badges, "Badges received 2");
        Ui.waitForText(badges, RuntimeEnvironment.getApplication().getString(R.string.badge_backing_amount));
        // Tapping a badge opens its detail sheet with the badge's description.
        Ui.clickText(badges, "첫 후원");
        Ui.waitForText(Ui.fragment(badges, BadgeDetailBottomSheetFragment.class), "첫 후원을 했어요.");
    }

    @Test
    public void myReviewsListTheReviewablePledge() {
        MyInfoFragmentBinding my = myPage("minji@example.com", "rennovik123");
        Ui.waitForText(Ui.fragment(main, MyInfoFragment.class), "첫 후원 쿠폰 이벤트");
        org.junit.Assert.assertEquals("the recent block's parts show only with it", my.layRecentProject.isShown(), my.tvViewAllRecentProject.isShown());
        // The coupon and message entries are only checked to start their screens.
        Ui.click(my.layoutCoupon);
        Ui.next(CouponListActivity.class);
        Ui.click(my.ivMessage);
        Ui.next(RecentProjectActivity.class);
        Ui.clickText(Ui.fragment(main, MyInfoFragment.class), "Following 1");
        // The follow screen is built from the intent and recreated once, as a rotation would do,
        // after which exactly one FollowFragment must remain.
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class, Ui.next(FollowActivity.class)).setup().recreate().get();
        org.junit.Assert.assertEquals("a turned follow screen keeps one follow list", 1,
                follow.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FollowFragment).count());
        Ui.click(my.layoutNotice);
        MyReviewTabActivity reviews = Ui.follow(MyReviewTabActivity.class);
        Ui.waitForText(reviews, "걷기에 관한 에세이");
        // Writing a review first asks in a dialog, and picking review_received there must lead to
        // ReviewWriteActivity.
        Ui.click(reviews.findViewById(R.id.btn_write_review));
        Ui.waitFor(() -> !Ui.dialogText().isEmpty());
        Ui.clickText(ShadowDialog.getLatestDialog(), RuntimeEnvironment.getApplication().getString(R.string.review_received));
        Ui.next(ReviewWriteActivity.class);
    }

    @Test
    public void myProjectsListTheCreatorsProjects() {
        // A creator account is used here, so its coupon list is empty and its projects are listed.
        MyInfoFragmentBinding my = myPage("haru@example.com", "creator123");
        Ui.click(my.layoutCoupon);
        Ui.waitForText(Ui.follow(CouponListActivity.class), RuntimeEnvironment.getApplication().getString(R.string.coupon_empty)); // an empty coupon list shows its empty view
        // For this account, the arrow tapped next leads to the account's own projects, where the
        // planner must be listed.
        Ui.click(my.ivArrowCoupon);
        MyProjectActivity projects = Ui.follow(MyProjectActivity.class);
        Ui.waitForText(projects, "2025 하루 플래너");
    }
}
