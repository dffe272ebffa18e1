/*
 * Exercises the project page against the stub server. It covers the story's WebView content, which
 * sections stay hidden, and the like coach mark and like count. It also covers the cover pager,
 * the tab rows and their floating copy, and filing a report. Further tests cover the coupon
 * sheet's error dialog, the network toast when a non-JSON page answers, and the View all,
 * closing-soon and recently viewed lists. Every test signs in first and drives screens through the
 * Ui helpers.
 */
package com.rennovik.app.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.MainViewModel;
import com.rennovik.app.project.available_coupon.AvailableCouponFragment;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.project.recent.RecentProjectActivity;
import com.rennovik.app.project.recent.RecentProjectFragment;
import com.rennovik.app.project.report.ProjectReportActivity;
import com.rennovik.app.project.report.ProjectReportFragment;
import com.rennovik.app.project.report.ProjectReportSelectFragment;
import com.rennovik.server.StubServer;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

/** J33-J34, J40-J42: a project's page and story, liking, reporting; "view all" and recently viewed lists. */
@RunWith(HostRunner.class)
public class ProjectDetailTest {
    /**
     * Application context, used to resolve the string resources that the assertions compare with
     * dialogs and toasts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void projectShowsItsStoryAndCountsALike() {
        Ui.signIn("minji@example.com", "rennovik123");
        ProjectDetailActivity detail = Ui.openProject("pocket-fan", "접이식 포켓 선풍기");
        ProjectStoryFragment story = Ui.fragment(detail, ProjectStoryFragment.class);
        // The story's WebView is not there at once and may sit nested inside another view. The
        // test therefore waits until any descendant is a WebView before scanning.
        Ui.waitFor(() -> Ui.find(story.getBinding().layoutHtml, WebView.class) != null);
        boolean shown = false;
        // Every child of the HTML container is searched, since it may hold more than one WebView.
        // The flag turns true if any of them was loaded with data containing the project's name.
        for (int i = 0; i < story.getBinding().layoutHtml.getChildCount(); i++) {
            WebView page = Ui.find(story.getBinding().layoutHtml.getChildAt(i), WebView.class);
            // The shadow records the last loadDataWithBaseURL call, so this checks the HTML handed
            // to the WebView, not anything rendered.
            shown |= page != null && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("포켓 선풍기");
        }
        assertTrue(shown);
        assertFalse("no banners: the banner block stays hidden", detail.getBinding().menuView.viewPager.isShown());
        assertFalse("no floating coupon until the code shows it", detail.getBinding().layCouponFloating.isShown());
        assertFalse("no pinned post: no pinned card", detail.getBinding().layPinedCommunity.isShown());
        // Waiting for the related list's adapter lets the ad section and the sections below the
        // tabs settle before they are checked.
        Ui.waitFor(() -> detail.getBinding().relatedList.getAdapter() != null);
        assertTrue("the ad section shows", detail.findViewById(R.id.lay_advertise_project).isShown());
        assertFalse("the story alone below the tabs: no update list", detail.getBinding().layContainerCommunityUpdate.isShown());
        assertFalse("the story alone below the tabs: no post box or posts", detail.getBinding().layContainerCommunity.isShown());
        assertFalse("the story alone below the tabs: no similar projects", detail.getBinding().rvSimilar.isShown());
        // Comparing the two covers both cases: the coach mark's close and the funding block are
        // either both shown or both hidden.
        assertEquals("the coach mark's close shows only with its block", detail.getBinding().layLikeMsg.isShown(), detail.getBinding().fundingFrame.isShown());

        // The coach mark can appear after the first layout, so the test waits for it before
        // asserting and liking.
        Ui.waitFor(() -> detail.getBinding().layLikeMsg.isShown());
        assertTrue("the like coach mark shows on a launched project not yet liked", detail.getBinding().layLikeMsg.isShown());
        // On this page the progress layout carries the like. Clicking it both likes the project
        // and closes the coach mark.
        Ui.click(detail.getBinding().progressLayout);
        assertFalse("a like closes the coach mark", detail.getBinding().layLikeMsg.isShown());
        // Reopening the project reloads it from the server, so a count of 1 shows that the like
        // was stored and not only drawn.
        Ui.waitForText(Ui.openProject("pocket-fan", "접이식 포켓 선풍기").getBinding().tvLikeCount, "1");
    }


    @Test
    public void backerReportsTheProject() {
        Ui.signIn("minji@example.com", "rennovik123");
        ProjectDetailActivity planner = Ui.openProject("haru-planner", "2025 하루 플래너");
        // The planner has two cover images, so the cover indicator holds two tabs, one per dot.
        assertEquals("two covers, two dots in their own indicator", 2, ((TabLayout) planner.findViewById(R.id.representation_indicator_layout)).getTabCount());
        assertEquals("opens on the home card's cover", 0, planner.getBinding().representationImageViewpager.getCurrentItem());
        assertEquals("with the first dot marked", 0, ((TabLayout) planner.findViewById(R.id.representation_indicator_layout)).getSelectedTabPosition());
        assertEquals("a two-cover project opens on its story", 0, planner.getBinding().layTab.getSelectedTabPosition());
        assertEquals("the content tabs keep all four", 4, planner.getBinding().subTabs.getTabCount());
        View chips = planner.findViewById(R.id.chk_community), floating = planner.findViewById(R.id.lay_tab_floating);
        assertFalse("the community chips show on the community tab alone", chips.isShown());
        View content = planner.getBinding().svContent.getChildAt(0);
        // scrollTo is clamped to the content height minus the view height. The wait makes sure
        // that room reaches the tabs' top, so the scroll below is not cut short.
        Ui.waitFor(() -> content.getHeight() - planner.getBinding().svContent.getHeight() >= planner.getBinding().layTab.getTop());
        // Scrolling to the tabs' top moves them off screen, which is what brings up their floating
        // copy.
        planner.getBinding().svContent.scrollTo(0, planner.getBinding().layTab.getTop());
        assertTrue("past the tabs their floating copy shows, with the story's chips", floating.isShown() && planner.findViewById(R.id.lay_story_tabs_floating).isShown());
        // Index 2 is the community tab, as the check after scrolling back to the top shows.
        Ui.click(((TabLayout) floating).getTabAt(2).view);
        assertEquals("a floating tab switches the tab", 2, planner.getBinding().layTab.getSelectedTabPosition());
        // Back at the top, the floating copy hides again and the community chips show under the
        // single tab row.
        planner.getBinding().svContent.scrollTo(0, 0);
        assertTrue("at the top of the community tab one tab row, with the chips", !floating.isShown() && chips.isShown());
        // Back on the story tab, clicking the updates layout opens the report screen.
        Ui.click(planner.getBinding().layTab.getTabAt(0).view);
        Ui.click(planner.getBinding().updatesLayout);
        ProjectReportActivity report = Ui.follow(ProjectReportActivity.class);
        // Option D on the select screen leads on to the free-text reason form.
        Ui.click(Ui.fragment(report, ProjectReportSelectFragment.class).getBinding().optionD);
        ProjectReportFragment form = Ui.fragment(report, ProjectReportFragment.class);
        Ui.type(form.getBinding().etReason, "제 연락처가 허락 없이 공개되어 있습니다.");
        // Closing the form brings up a confirm dialog. The completion alert appears only after
        // Ui.confirm accepts it.
        Ui.click(form.getBinding().btnClose);
        Ui.confirm();
        // The completion message comes in a dialog after the server answers, so the test polls for
        // it.
        Ui.waitFor(() -> Ui.dialogText().contains(context.getString(R.string.alert_msg_report_complete)));
        assertTrue(Ui.dialogText().contains(context.getString(R.string.alert_msg_report_complete)));
    }

    @Test
    public void refusedCouponDownloadShowsItsDialog() {
        Ui.signIn("minji@example.com", "rennovik123");
        ProjectDetailActivity fan = Ui.openProject("pocket-fan", "접이식 포켓 선풍기");
        // showCoupons opens the available-coupon sheet as a fragment of the page.
        ProjectDetailActivity.showCoupons(fan);
        AvailableCouponFragment sheet = Ui.fragment(fan, AvailableCouponFragment.class);
        // Setting the download error code on the view model drives the same dialog without a
        // server round trip.
        sheet.getViewModel().getErrorMessage().setValue(AvailableCouponFragment.ERROR_DOWNLOAD); // as a 400 to a download answers
        assertTrue(Ui.dialogText().contains(context.getString(R.string.coupon_download_failed)));
        Ui.confirm(); // reloads the list
        // The reload runs in the background, so the test polls until the spinner hides.
        Ui.waitFor(() -> !sheet.getBinding().pbLoad.isShown());
        assertFalse("the reloaded list ends the spinner", sheet.getBinding().pbLoad.isShown());
    }

    @Test
    public void couponDownloadAnsweredWithAPageShowsTheNetworkToast() throws Exception {
        Ui.signIn("minji@example.com", "rennovik123");
        ProjectDetailActivity fan = Ui.openProject("pocket-fan", "접이식 포켓 선풍기");
        ProjectDetailActivity.showCoupons(fan);
        AvailableCouponFragment sheet = Ui.fragment(fan, AvailableCouponFragment.class);
        // The port from the configured API URL is reused, so the app's client keeps calling the
        // same address.
        int port = URI.create(System.getProperty("api.url")).getPort();
        StubServer.stop(); // a Wi-Fi login page answers in the server's place: 200, not JSON
        // The portal binds to loopback only, with a backlog argument of 0, which leaves the
        // backlog to the system default.
        HttpServer portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Every path answers 200 with a body of exactly the six declared bytes. The client thus
        // receives a complete response that it cannot parse as JSON.
        portal.createContext("/", x -> { x.sendResponseHeaders(200, 6); x.getResponseBody().write("<html>".getBytes()); x.close(); });
        portal.start();
        Ui.click(sheet.getBinding().couponButton);
        // The failed parse surfaces as the generic network toast, which the test polls for.
        Ui.waitFor(() -> context.getString(R.string.toast_msg_error_network).equals(ShadowToast.getTextOfLatestToast()));
        // The portal is stopped before the final assertion, so its port is released even if that
        // check fails.
        portal.stop(0);
        assertEquals(context.getString(R.string.toast_msg_error_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editorPicksListAndRecentlyViewed() {
        Ui.signIn("minji@example.com", "rennovik123");
        Ui.link("rennovik://rennovik.view/viewAll?type=editorPick");
        // The deep link's intent is captured with Ui.next and built into an activity. The
        // controller is kept so the activity can be paused and resumed later.
        ActivityController<OverAllActivity> shown = Robolectric.buildActivity(OverAllActivity.class, Ui.next(OverAllActivity.class)).setup();
        OverAllActivity all = shown.get();
        Ui.waitForText(all, "맥세이프 알루미늄 거치대");
        // The fan project's absence shows that this list is limited to its type.
        assertFalse(Ui.text(all).contains("접이식 포켓 선풍기"));
        Ui.waitForText(all, "2025 하루 플래너");
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = Ui.fragment(all, com.rennovik.app.project.overall.OverAllFragment.class).getBinding().refreshLayout;
        pull.setRefreshing(true); // a pull to refresh reloads the list and its spinner stops
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        Ui.waitFor(() -> !pull.isRefreshing());
        assertFalse("the spinner stops once the list reloads", pull.isRefreshing());
        // Child 1 is the second laid-out row. In this list its supporter text acts as the heart.
        Ui.click(((RecyclerView) all.findViewById(R.id.rv_contents)).getChildAt(1).findViewById(R.id.supporter_text));
        assertEquals("a heart in View all likes the project", context.getString(R.string.set_like_project), ShadowToast.getTextOfLatestToast());
        shown.pause().resume(); // as when a project page opened from the list closes
        // The liked project's id is expected as the type 3 UUID that nameUUIDFromBytes derives
        // from the bytes of the text "101".
        assertTrue("View all keeps its own copy of the shared liked ids", MainViewModel.likedProjectIds.getValue().contains(java.util.UUID.nameUUIDFromBytes("101".getBytes()).toString()));

        // The closing-soon list is started with a title and a source extra. The title must appear
        // on screen and a project outside the list must not.
        OverAllActivity closing = Ui.start(OverAllActivity.class, new Intent(context, OverAllActivity.class)
                .putExtra("ExtraParameterTitle", "마감 임박 프로젝트").putExtra("source", "메인/마감임박"));
        Ui.waitForText(closing, "달빛 수제 쿠키 상자");
        Ui.waitForText(closing, "마감 임박 프로젝트");
        assertFalse(Ui.text(closing).contains("걷기에 관한 에세이"));

        // Opening a project records it as recently viewed before the recent list is opened by
        // link.
        Ui.openProject("botanical-prints", "보태니컬 아트 프린트");
        Ui.link("rennovik://rennovik.view/recentProject");
        RecentProjectActivity recent = Ui.follow(RecentProjectActivity.class);
        Ui.waitForText(recent, "보태니컬 아트 프린트");
        Ui.waitForText(recent, context.getString(R.string.recent_project));
        // The mount project, seen only in View all, must not appear, so only opened project pages
        // count as recently viewed.
        assertFalse(Ui.text(recent).contains("맥세이프 알루미늄 거치대"));
        Ui.clickText(recent, context.getString(R.string.edit));
        RecentProjectFragment list = Ui.fragment(recent, RecentProjectFragment.class);
        View selectAll = recent.findViewById(R.id.cb_select_all);
        selectAll.setPressed(true); // as a finger does while the click runs
        Ui.click(selectAll);
        // After select-all, the picked ids match the adapter's rows one for one; for example,
        // three rows give three ids.
        assertEquals("select-all picks every row", list.adapter.getItemCount(), list.selectedIds.size());
        Ui.click(selectAll);
        assertTrue("unchecking select-all clears the pick", list.selectedIds.isEmpty());
        // Pressed is cleared before the row click, so that click runs with the box released.
        selectAll.setPressed(false);
        Ui.clickText(recent, "보태니컬 아트 프린트");
        // The pick was just cleared, so one row click leaves exactly that row picked.
        assertEquals("Edit lets a row be picked", 1, Ui.fragment(recent, RecentProjectFragment.class).selectedIds.size());
    }
}
