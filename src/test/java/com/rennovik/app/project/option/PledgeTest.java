/*
 * Walks the pledge and coupon flows against a stub server whose address each test keeps. The first
 * test picks a reward in the project page's sheets and follows the payment screen. Because the web
 * view runs no pages here, it posts the checkout form itself and hands the redirect to the web
 * view's client, which leads to the backing-complete screen. The coupon tests first cancel a
 * seeded pledge through a server form so the coupon banner appears. They then download a coupon as
 * another user, or reorder the coupon list to check that a reused row is not drawn gray.
 */
package com.rennovik.app.project.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.rennovik.app.R;
import app.dispatch3.DispatchRunnable;
import com.rennovik.app.home.backing.BackingCompleteActivity;
import com.rennovik.app.home.myinfo.coupon.CouponListActivity;
import com.rennovik.app.project.PaymentActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.project.available_coupon.AvailableCouponFragment;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J45-J48, J55: choosing a reward, paying on the pledge page, the backing-complete screen; a project's coupons and my coupons. */
@RunWith(HostRunner.class)
public class PledgeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private String server;

    @Before
    public void setUp() {
        // The returned address ends with a slash, so the paths below are appended to it directly.
        server = TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void rewardIsPledgedAndTheBackerIsCounted() {
        ProjectDetailActivity detail = Ui.openProject("moon-cookies", "달빛 수제 쿠키 상자");
        Ui.click(detail.getBinding().followButton);
        RewardSelectFragment rewards = Ui.fragment(detail, RewardSelectFragment.class);
        Ui.clickText(rewards, "쿠키 상자 (12개입)");
        Ui.click(rewards.getBinding().titleText);
        RewardCartFragment cart = Ui.fragment(detail, RewardCartFragment.class);
        Ui.waitForText(cart, "쿠키 상자 (12개입)");
        // The cart's label must show 16,000 before the cart is confirmed.
        Ui.waitForText(cart.getBinding().label4, "16,000");
        Ui.click(cart.getBinding().container);

        PaymentActivity payment = Ui.follow(PaymentActivity.class);
        WebView page = payment.getBinding().webView;
        String url = shadowOf(page).getLastLoadedUrl();
        // The payment page must come from this project's pledge path on the stub server, with the
        // cart's id in the query.
        assertTrue(url, url.startsWith(server + "moon-cookies/pledge?cartId="));
        new DispatchRunnable(payment, (PaymentActivity.UrlListener) shadowOf(page).getWebViewClient()).run(); // as the page's requests do
        // Nothing may have been started for the checkout page; a started activity here would mean
        // the page was sent outside the app.
        assertNull("the checkout page left the app", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The server must answer the pay form with a redirect, and submitForm returns its Location
        // header; any non-3xx reply fails the test right here.
        String paid = Ui.submitForm(url, "paymentMethod=pay-1&address=addr-1");
        // Handing the redirect address to onPageStarted is how the app learns of the page change,
        // since the web view loads nothing itself; the next line expects the backing-complete
        // screen to follow.
        shadowOf(page).getWebViewClient().onPageStarted(page, paid, null);

        BackingCompleteActivity complete = Ui.follow(BackingCompleteActivity.class);
        // The order string is formatted with 16, while the cart showed 16,000.
        Ui.waitForText(complete.getBinding().subtitleText, context.getString(R.string.backing_complete_order, 16));
        Ui.click(complete.getBinding().statusText);
        Ui.waitForText(Ui.follow(OverAllActivity.class), context.getString(R.string.backing_with_this_overall_title));
    }

    @Test
    public void downloadedProjectCouponIsInMyCoupons() {
        // The cancel goes through the same form poster, so the server must redirect or the test
        // fails before any screen opens.
        Ui.submitForm(server + "pledges/5001/cancel", ""); // minji, holding WELCOME3000, cancels her planner pledge so the banner shows
        Ui.waitForText(Ui.openProject("haru-planner", "2025 하루 플래너"), context.getString(R.string.coupon_available_download_msg, "2,000"));
        Ui.signIn("ink@example.com", "creator123");
        ProjectDetailActivity detail = Ui.openProject("haru-planner", "2025 하루 플래너");
        // The floating coupon layout is awaited, not clicked at once, because it only shows after
        // the page's data loads.
        Ui.waitFor(() -> detail.getBinding().layCouponFloating.isShown());
        Ui.click(detail.getBinding().layCouponFloating);
        AvailableCouponFragment coupons = Ui.fragment(detail, AvailableCouponFragment.class);
        Ui.waitForText(coupons, "하루 플래너 2,000원 할인");
        Ui.click(coupons.getBinding().couponButton);
        // Both the button's new label and the already-downloaded text are awaited, since they
        // appear only after the download's server round trip.
        Ui.waitForText(coupons.getBinding().couponButton, context.getString(R.string.coupon_all_downloaded));
        Ui.waitForText(coupons, context.getString(R.string.coupon_already_download));

        CouponListActivity mine = Ui.start(CouponListActivity.class, new Intent(context, CouponListActivity.class));
        Ui.waitForText(mine, "하루 플래너 2,000원 할인");
        Ui.waitForText(mine, "첫 후원 3,000원 할인");
        // None of the coupons listed may be marked inactive.
        assertFalse(Ui.text(mine).contains(context.getString(R.string.coupon_state_inactive)));
    }

    @Test
    public void downloadableCouponInARowThatWasGrayIsNotGray() {
        Ui.submitForm(server + "pledges/5001/cancel", ""); // minji, holding WELCOME3000, cancels her planner pledge so the banner shows
        ProjectDetailActivity detail = Ui.openProject("haru-planner", "2025 하루 플래너");
        Ui.clickText(detail, context.getString(R.string.coupon_available_download_msg, "2,000"));
        AvailableCouponFragment coupons = Ui.fragment(detail, AvailableCouponFragment.class);
        Ui.waitForText(coupons, "하루 플래너 2,000원 할인"); // her own coupon first, gray; the planner's to download after it
        // The items are copied into a new list, so the reversed order is built apart from the
        // adapter before it is cleared.
        java.util.ArrayList<Object> again = new java.util.ArrayList<>(coupons.getCouponAdapter().getItems());
        java.util.Collections.reverse(again); // the list comes again in the other order: the gray row's holder takes the planner's coupon
        coupons.getCouponAdapter().clear();
        coupons.getCouponAdapter().addItems(again);
        // Idling the main looper lets the list lay out and rebind its holders to the new order
        // before position 0 is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.widget.TextView title = ((com.rennovik.app.list.viewholders.AvailableCouponViewHolder) coupons.getBinding().couponList.findViewHolderForAdapterPosition(0)).binding.tvFourth;
        assertEquals("하루 플래너 2,000원 할인", title.getText().toString());
        // The color is compared by value with gray_50, so any other color passes.
        assertTrue("a coupon to download is not drawn gray", title.getCurrentTextColor() != androidx.core.content.ContextCompat.getColor(context, R.color.gray_50));
    }
}
