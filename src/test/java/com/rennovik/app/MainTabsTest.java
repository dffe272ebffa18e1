/*
 * Walks the main screen end to end against the test server. It covers the tab count and switching,
 * the home sections and the hero counter, a pull to refresh that must not duplicate rows, the
 * shortcuts that open ranking pages, the home's coupon, post and collection rows, creator updates,
 * the discover tab and the recently viewed button. Server replies arrive asynchronously, so most
 * checks wait with Ui.waitFor before asserting. Each step builds on what earlier steps leave
 * behind, such as the selected tab, the scroll position and the viewed project, so their order
 * matters.
 */
package com.rennovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.HomeFragment;
import com.rennovik.app.home.discover.DiscoverFragment;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.project.overall.OverAllFragment;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;
import org.robolectric.shadows.ShadowLooper;

/** J05-J06: the main screen has five tabs and the home tab lists the server's sections. */
@RunWith(HostRunner.class)
public class MainTabsTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void fiveTabsAndHomeSections() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup so the pager and its fragments exist before they are
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals(5, activity.getBinding().pager.getAdapter().getItemCount());
        // Index 4 is the last of the five pages. The pager goes back to the first page afterwards,
        // so the home fragment is the one checked next.
        activity.selectTab(4);
        assertEquals(4, activity.getBinding().pager.getCurrentItem());
        activity.selectTab(0);

        HomeFragment home = null;
        // If more than one home fragment is attached, the last one listed is kept.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        if (home == null) {
            throw new AssertionError("home fragment not shown");
        }
        // The lambdas below need an effectively final variable, and home is assigned inside the
        // loop.
        HomeFragment shown = home;
        Ui.waitFor(() -> shown.getBinding().mRecyclerView.getAdapter().getItemCount() > 0);
        // Fails with its own message if the wait ended while the list was still empty.
        if (home.getBinding().mRecyclerView.getAdapter().getItemCount() == 0) {
            throw new AssertionError("no home sections from the server");
        }
        // tv_total is looked up from the hero title's parent, so the counter read is the hero's
        // and not another row's with the same id.
        TextView heroTotal = ((android.view.View) activity.findViewById(R.id.tv_hero_title).getParent()).findViewById(R.id.tv_total);
        Ui.waitFor(() -> heroTotal.getText().length() > 0);
        // Two hero pages are expected from the server, so the total reads 2.
        assertEquals("2", heroTotal.getText().toString());
        TextView heroPage = ((android.view.View) heroTotal.getParent()).findViewById(R.id.tv_page);
        Ui.waitFor(() -> heroPage.getText().toString().equals("2")); // the hero's timer turns the hero, not the home pages
        assertEquals("2", heroPage.getText().toString());
        com.rennovik.app.list.adapter.HomeListAdapter rows = (com.rennovik.app.list.adapter.HomeListAdapter) shown.getBinding().mRecyclerView.getAdapter();
        // Finds the index of the first NEWS row; get() throws if the list has no such row.
        int news = rows.getItems().indexOf(rows.getItems().stream().filter(e -> "NEWS".equals(e.getCard_type())).findFirst().get());
        shown.getBinding().mRecyclerView.scrollToPosition(news); // the creator news section is on screen when the home is pulled
        // The wait needs both the section's data and a bound holder, so the section has been bound
        // once before the refresh.
        Ui.waitFor(() -> rows.getItem(news).getDataList() != null && shown.getBinding().mRecyclerView.findViewHolderForAdapterPosition(news) != null);
        int creators = rows.getItems().indexOf(rows.getItems().stream().filter(e -> "POPULAR_CREATOR".equals(e.getCard_type())).findFirst().get());
        shown.getBinding().mRecyclerView.scrollToPosition(creators); // and the popular creators section
        Ui.waitFor(() -> rows.getItem(creators).getDataList() != null && shown.getBinding().mRecyclerView.findViewHolderForAdapterPosition(creators) != null);
        // Calling onRefresh directly does not show the spinner, so it is set first; the wait below
        // ends when the fragment clears it.
        home.getBinding().mRefreshLayout.setRefreshing(true); // a pull on the home list: the spinner shows and the sections are asked again
        home.onRefresh();
        Ui.waitFor(() -> !shown.getBinding().mRefreshLayout.isRefreshing());
        assertEquals("a refresh replaces the sections, so one hero row", 1, ((com.rennovik.app.list.adapter.HomeListAdapter) home.getBinding().mRecyclerView.getAdapter())
                .getItems().stream().filter(e -> "HERO".equals(e.getCard_type())).count());
        shown.getBinding().mRecyclerView.scrollToPosition(news);
        Ui.waitFor(() -> shown.getBinding().mRecyclerView.findViewHolderForAdapterPosition(news) != null);
        // After the second binding the inner adapter must hold exactly one item for each data
        // entry.
        assertEquals("the news section, bound again, shows each update once", rows.getItem(news).getDataList().size(),
                ((app.home.HorizontalSectionHolder) shown.getBinding().mRecyclerView.findViewHolderForAdapterPosition(news)).adapter.getItemCount());
        shown.getBinding().mRecyclerView.scrollToPosition(creators);
        Ui.waitFor(() -> shown.getBinding().mRecyclerView.findViewHolderForAdapterPosition(creators) != null);
        assertEquals("the popular creators section, bound again, shows each creator once", rows.getItem(creators).getDataList().size(),
                ((app.home.RecentlyViewedViewHolder) shown.getBinding().mRecyclerView.findViewHolderForAdapterPosition(creators)).adapter.getItemCount());
        // Scrolls back to the top before the tab row is checked for visibility.
        shown.getBinding().mRecyclerView.scrollToPosition(0);
        com.rennovik.app.home.MainFragment tabs = Ui.fragment(activity, com.rennovik.app.home.MainFragment.class);
        assertEquals(0, tabs.binding.pager.getCurrentItem());
        assertTrue("the tab row shows Coming soon on a fresh start", activity.findViewById(R.id.tv_coming_soon).isShown());
        Ui.click(activity.findViewById(R.id.lay_coming_soon));
        // The coming soon shortcut moves the pager to index 2.
        assertEquals(2, tabs.binding.pager.getCurrentItem());
        // Each entry holds a label to tap, the pager index expected afterwards and the prefix of
        // the first listed project's state. For example, the second entry expects index 1 and a
        // first state that starts with ongoing.
        String[][] shortcuts = {{"공개예정", "2", "prelaunched"}, {"인기", "1", "ongoing"}}; // each opens its ranking page's list
        for (String[] shortcut : shortcuts) {
            Ui.clickText(activity, shortcut[0]);
            activity.handleIntent(Ui.next(MainActivity.class)); // singleTask: the link comes back to the main screen
            assertEquals(Integer.parseInt(shortcut[1]), tabs.binding.pager.getCurrentItem());
            // The page shown is the fragment whose ExtraParameterType argument equals the current
            // pager index.
            com.rennovik.app.home.HomeListFragment shownPage = (com.rennovik.app.home.HomeListFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getArguments() != null && f.getArguments().getInt("ExtraParameterType") == tabs.binding.pager.getCurrentItem()).findFirst().get();
            Ui.waitFor(() -> shownPage.getContentsAdapter().getItemCount() > 0);
            // Only a prefix of the state is compared, as long as the expected word; a state
            // shorter than that makes substring throw.
            assertEquals(shortcut[2], shownPage.getContentsAdapter().snapshot().getItems().get(0).getState().substring(0, shortcut[2].length()));
        }
        Ui.click(activity.findViewById(R.id.lay_gnb_first));
        androidx.recyclerview.widget.RecyclerView sections = home.getBinding().mRecyclerView;
        Ui.waitForText(activity, "Up to 2,000 off"); // a coupon card's amount sits in its coupon block
        String steadioPost = "플래너를\u00a0만드는\u00a0과정"; // the seed's steadio post title, spaces kept from wrapping
        // Each position is scrolled to and the looper idled so its row binds; the wait ends once
        // both texts are on screen together.
        Ui.waitFor(() -> { // the steadio sections come from the seed's homeList rows
            for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
                sections.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                if (Ui.text(activity).contains(steadioPost) && Ui.text(activity).contains("아침 글쓰기 클럽")) return true;
            }
            return false;
        });
        // Both views are found from the post title's parent, so they belong to the same post row.
        assertEquals(android.view.View.VISIBLE, ((android.view.View) activity.findViewById(R.id.tv_post_title).getParent())
                .findViewById(R.id.iv_profile).getVisibility()); // a post without audio keeps its creator's picture
        assertEquals(android.view.View.VISIBLE, ((android.view.View) activity.findViewById(R.id.tv_post_title).getParent())
                .findViewById(R.id.iv_post_gradient).getVisibility()); // and its cover
        OverAllActivity updates = Ui.start(OverAllActivity.class,
                new Intent(activity, OverAllActivity.class).putExtra("source", "전체보기/커뮤니티")); // the creator updates' View all
        Ui.waitForText(updates, "걷기에 관한 에세이");
        // The ended project's element comes from the update list's snapshot, and its state is
        // recorded before the tap so the test can show that opening the project leaves it
        // unchanged.
        ProjectContentsElement ended = (ProjectContentsElement) Ui.fragment(updates,
                OverAllFragment.class).getCreatorUpdateAdapter().snapshot().getItems().stream()
                .filter(e -> "essay-on-walking".equals(((ProjectContentsElement) e).getPermalink())).findFirst().get();
        String endedState = ended.getState();
        Ui.clickText(updates, "걷기에 관한 에세이"); // a tap on an ended project's update opens the project
        Ui.next(ProjectDetailActivity.class);
        assertEquals("the list keeps the project's own state", endedState, ended.getState());
        // Scans the rows the same way as for the post, this time for the collection section's
        // label.
        Ui.waitFor(() -> { // the sections before it vary with what earlier runs left on the server
            for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
                sections.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                if (Ui.text(activity).contains("View all 3 projects")) return true;
            }
            return false;
        });
        Ui.clickText(activity, "View all 3 projects"); // the collection section's words open the collection
        Ui.follow(com.rennovik.app.home.projects.collections.CollectionsActivity.class);

        Ui.click(activity.findViewById(R.id.menu_discover));
        // The discover tab counts as ready once its expected category label shows.
        Ui.waitForText(Ui.fragment(activity, DiscoverFragment.class), "디자인");

        Ui.openProject("pocket-fan", "접이식 포켓 선풍기"); // once a project is viewed, the home shows the recently viewed button
        // A new main activity is started so the home is built after the project has been viewed.
        MainActivity home2 = Ui.start(MainActivity.class, new android.content.Intent(activity, MainActivity.class));
        android.view.View recent = home2.findViewById(R.id.fb_recent_project);
        // Waits until the button is actually visible on screen, not only present in the layout.
        Ui.waitFor(recent::isShown);
        assertTrue("the recently viewed button shows", recent.isShown());
        Ui.click(recent);
        // Tapping the button must start the recently viewed projects screen.
        Ui.next(com.rennovik.app.project.recent.RecentProjectActivity.class);
    }
}
