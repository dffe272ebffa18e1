/*
 * Drives the discover flows through the running app against the test server: tapping a category on
 * the discover tab, filtering its project list with chips and the filter sheet, searching from the
 * search tab, and editing favourite categories on their settings screen. Each test starts the
 * screen it needs and waits for text the server supplies before acting. For likes, each test
 * checks both what is drawn and what the server holds, through CollectionsLikesTest.likedIds.
 * tapDesignCategory reaches the category's DiscoverDetailActivity, and chip finds a filter chip by
 * its label in the rv_filter row; both are shared by several tests.
 */
package com.rennovik.app.home.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.dialog.FilterBottomSheetFragment;
import com.rennovik.app.home.favorite.CollectionsLikesTest;
import com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationActivity;
import com.rennovik.app.utils.ProjectStatus;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import app.databinding.ImageTitleBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J27-J30: the discover tab's categories and collections, searching, the result and category screens, favourite categories. */
@RunWith(HostRunner.class)
public class DiscoverSearchTest {
    /**
     * The application context is used only to resolve string resources, so expected texts follow
     * the app's own wording and number formatting.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Started before every test, because each flow loads its lists from this server and
        // several read likes or favourites back from it.
        TestServer.start();
    }

    @Test
    public void categoryOpensItsProjects() {
        // Everything after this runs in the DiscoverDetailActivity that the category tap starts.
        tapDesignCategory();

        DiscoverDetailActivity detail = Ui.follow(DiscoverDetailActivity.class);
        DiscoverDetailFragment list = Ui.fragment(detail, DiscoverDetailFragment.class);
        // The planner belongs to the selected category. The pocket fan lies outside it and must
        // stay hidden until the All tab is picked below.
        Ui.waitForText(list, "2025 하루 플래너");
        assertFalse(Ui.text(detail).contains("접이식 포켓 선풍기"));
        // Here emptyText holds the selected category's name, so it must read 디자인.
        assertEquals("디자인", list.getBinding().emptyText.getText().toString());
        // The coupon line is expected with the amount 2,000, formatted through the same resource
        // the app uses.
        Ui.waitForText(list, context.getString(R.string.coupon_max_amount, "2,000"));
        // Tapping the state chip opens the filter sheet, and picking on-going there must relabel
        // the chip in the list.
        Ui.clickText(list, "상태");
        Ui.clickText(Ui.fragment(detail, FilterBottomSheetFragment.class), context.getString(R.string.filter_project_state_on_going));
        Ui.waitForText(list, ProjectStatus.ON_GOING.getLabel()); // the chip reads the state the sheet picked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // tabs reload once the list's first tracking pass has run
        Ui.clickText(list, context.getString(R.string.all)); // the All tab asks for no category
        Ui.waitForText(list, "접이식 포켓 선풍기");
        Ui.signIn("minji@example.com", "rennovik123"); // a heart on a card not liked (pocket-fan) likes it on the server
        RecyclerView cards = list.getBinding().recyclerViewThird;
        // Only the card whose text shows the pocket fan gets its heart (supporter_text) tapped.
        // Other attached cards are left alone.
        for (int i = 0; i < cards.getChildCount(); i++) if (Ui.text(cards.getChildAt(i)).contains("접이식 포켓 선풍기")) Ui.click(cards.getChildAt(i).findViewById(R.id.supporter_text));
        assertEquals(context.getString(R.string.set_like_project), ShadowToast.getTextOfLatestToast());
        // The fan's id is looked up by permalink among the adapter's loaded items, because
        // likedIds returns the server's body as text, and that text is searched for this id.
        String fan = list.getProjectAdapter().snapshot().getItems().stream().filter(p -> "pocket-fan".equals(p.getPermalink())).findFirst().get().getId();
        Ui.waitFor(() -> CollectionsLikesTest.likedIds().contains(fan));
        assertTrue("the like reached the server", CollectionsLikesTest.likedIds().contains(fan));
        // chip throws an AssertionError that lists the whole chip row's text if no chip contains
        // the label.
        View rate = chip(detail, context.getString(R.string.achieve_rate));
        assertEquals(context.getString(R.string.achieve_rate), Ui.text(rate).trim()); // no rate chosen: the plain chip with its arrow, unselected
        assertTrue(!rate.isSelected() && rate.findViewById(R.id.iv_down).isShown());
        // Choosing the 1,000 threshold in the sheet must label the chip with the same formatted
        // string the sheet shows.
        Ui.click(rate);
        Ui.clickText(Ui.fragment(detail, FilterBottomSheetFragment.class), context.getString(R.string.more_than, "1,000"));
        Ui.waitForText(list, context.getString(R.string.more_than, "1,000")); // the chip reads the sheet's own words
        // The tap goes to the close icon's parent view and not to the icon itself. That tap is
        // what removes the on-going state from the filters.
        Ui.click((View) chip(detail, ProjectStatus.ON_GOING.getLabel()).findViewById(R.id.iv_close).getParent()); // the chip's X clears the state
        // With the state cleared, the chip falls back to its plain 상태 label.
        Ui.waitForText(list, "상태");
        // The editor-pick chip is toggled on through the sheet's filter_editor_pick_on choice and
        // off through its X, and isSelected is checked after each step.
        String pick = context.getString(R.string.filter_editor_pick);
        assertFalse(chip(detail, pick).isSelected()); // the editor-pick chip reads off until it is picked, as the request has no editorPick
        Ui.clickText(list, pick);
        Ui.clickText(Ui.fragment(detail, FilterBottomSheetFragment.class), context.getString(R.string.filter_editor_pick_on));
        Ui.waitFor(() -> chip(detail, pick).isSelected());
        assertTrue(chip(detail, pick).isSelected());
        // The comparison is with Boolean true, so a string "true" in the query map would fail this
        // check.
        assertEquals(true, list.getFilters().toQueryMap().get("editorPick")); // on when the request carries editorPick=true
        Ui.click((View) chip(detail, pick).findViewById(R.id.iv_close).getParent()); // its X turns it off
        Ui.waitFor(() -> !chip(detail, pick).isSelected());
        assertFalse(chip(detail, pick).isSelected());
    }

    @Test
    public void filterSheetClosesWhenRecreatedWithoutItsCaller() {
        tapDesignCategory();
        // Ui.next returns the intent the tap asked for. Building the activity from it with
        // Robolectric gives a controller that can recreate it.
        ActivityController<DiscoverDetailActivity> controller = Robolectric.buildActivity(DiscoverDetailActivity.class, Ui.next(DiscoverDetailActivity.class)).setup();
        Ui.waitForText(Ui.fragment(controller.get(), DiscoverDetailFragment.class), "2025 하루 플래너");
        Ui.clickText(Ui.fragment(controller.get(), DiscoverDetailFragment.class), "상태");
        // Looks up the open sheet so that the recreate happens while it is showing.
        Ui.fragment(controller.get(), FilterBottomSheetFragment.class);
        controller.recreate(); // a rotation: the sheet comes back without the list's callback
        DiscoverDetailFragment list = Ui.fragment(controller.get(), DiscoverDetailFragment.class);
        Ui.waitForText(list, "2025 하루 플래너");
        // Passes only if the latest dialog is no longer showing and the list's child fragment
        // manager holds no fragment under the sheet class's simple name.
        assertFalse("no sheet whose choice would reach no one", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                || list.getChildFragmentManager().findFragmentByTag(FilterBottomSheetFragment.class.getSimpleName()) != null);
    }

    /** Opens the discover tab and taps its 디자인 category, which starts its DiscoverDetailActivity. */
    private void tapDesignCategory() {
        MainActivity main = Ui.start(MainActivity.class, new Intent(context, MainActivity.class));
        // Index 2 selects the tab that holds DiscoverFragment.
        main.selectTab(2);
        DiscoverFragment discover = Ui.fragment(main, DiscoverFragment.class);
        // Waiting for a collection title makes sure the discover content has loaded before the
        // category tap.
        Ui.waitForText(discover, "가을 추천 프로젝트");
        Ui.clickText(discover, "디자인");
    }

    private static View chip(DiscoverDetailActivity detail, String label) {
        // Only attached children of the row are searched. A label that is part of a longer chip
        // text matches that chip, and the first match in child order wins.
        RecyclerView chips = detail.findViewById(R.id.rv_filter);
        for (int i = 0; i < chips.getChildCount(); i++) if (Ui.text(chips.getChildAt(i)).contains(label)) return chips.getChildAt(i);
        throw new AssertionError("no chip " + label + " in:\n" + Ui.text(chips));
    }

    @Test
    public void searchShowsResultsAndRemembersTheKeyword() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 1 selects the tab holding SearchFragment.
        controller.get().selectTab(1);
        SearchFragment search = Ui.fragment(controller.get(), SearchFragment.class);
        // A suggested word on screen shows the search screen is ready before typing.
        Ui.waitForText(search, "그림책");
        Ui.type(search.getBinding().etSearch, "쿠키");
        // Fires the IME search action on the field, as the keyboard's search key would, which
        // starts DiscoverDetailActivity with the results.
        search.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        DiscoverDetailActivity detail = Ui.follow(DiscoverDetailActivity.class);
        SearchResultFragment result = Ui.fragment(detail, SearchResultFragment.class);
        Ui.waitForText(result, "달빛 수제 쿠키 상자");
        // Exactly one project matches 쿠키, so the count line is expected formatted from the same
        // resource with "1".
        assertEquals(1, result.getTotalCount());
        Ui.waitForText(result, context.getString(R.string.project_count2_str, "1"));
        Ui.clickText(result, context.getString(R.string.category));
        Ui.waitForText(Ui.fragment(detail, FilterBottomSheetFragment.class), "테크·가전");
        // Picking 출판 in the category sheet narrows the results to none, and clearing that chip
        // below brings the single result back.
        Ui.clickText(Ui.fragment(detail, FilterBottomSheetFragment.class), "출판");
        Ui.waitFor(() -> result.getTotalCount() == 0);
        Ui.click((View) chip(detail, "출판").findViewById(R.id.iv_close).getParent()); // the category chip's X clears the category: the request drops it
        Ui.waitFor(() -> result.getTotalCount() == 1);
        assertEquals(1, result.getTotalCount());
        // The category chip is back under its plain label; chip throws if it is not found.
        chip(detail, context.getString(R.string.category));
        // A separate SearchFilter, sorted by end date and applied straight to the chip adapter as
        // a search filter, must relabel the sort chip to sort_finishedAt.
        com.rennovik.app.utils.SearchFilter byEnd = new com.rennovik.app.utils.SearchFilter();
        byEnd.sort = com.rennovik.app.utils.ProjectSort.ENDED_AT.getValue();
        ((com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter) ((RecyclerView) detail.findViewById(R.id.rv_filter)).getAdapter())
                .applyFilter(byEnd, com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter.FilterType.SEARCH); // another filter object: the chips read it
        Ui.waitForText(detail.findViewById(R.id.rv_filter), context.getString(R.string.sort_finishedAt));

        // After a pause and resume of the main activity, the search screen's recent-keyword block
        // must list the keyword just searched.
        controller.pause().resume();
        Ui.waitForText(search.getBinding().layRecentKeyword, "쿠키");
    }

    @Test
    public void likedCategoryMovesToMyCategories() {
        // Favourite categories are edited for a signed-in account, so the test signs in before
        // opening the settings screen.
        Ui.signIn("minji@example.com", "rennovik123");
        FavoriteCategoryNotificationActivity settings = Ui.start(FavoriteCategoryNotificationActivity.class,
                new Intent(context, FavoriteCategoryNotificationActivity.class));
        RecyclerView others = settings.getBinding().firstList;
        Ui.waitForText(others, "푸드");
        // Taps the heart of the row titled 푸드. Children without an ImageTitleBinding give null and
        // are skipped.
        for (int i = 0; i < others.getChildCount(); i++) {
            ImageTitleBinding row = DataBindingUtil.getBinding(others.getChildAt(i));
            if (row != null && "푸드".contentEquals(row.titleText.getText())) Ui.click(row.centerIcon);
        }
        // Liking moves the category: it must appear in the favourite list and leave the other
        // list.
        Ui.waitForText(settings.getBinding().rvFavoriteCategory, "푸드");
        assertFalse(Ui.text(others).contains("푸드"));
        ImageTitleBinding liked = DataBindingUtil.getBinding(settings.getBinding().rvFavoriteCategory.getChildAt(0));
        assertTrue("a favourite shows its heart on", liked.centerIcon.isSelected());
        // Unliking from the favourite list returns it to the other list, and a newly started
        // settings screen must show it there as well.
        Ui.click(liked.centerIcon);
        Ui.waitForText(others, "푸드");
        Ui.waitForText(Ui.start(FavoriteCategoryNotificationActivity.class, new Intent(context, FavoriteCategoryNotificationActivity.class)).getBinding().firstList, "푸드");
    }

    @Test
    public void draggedCategoryStaysWhereItIsDropped() {
        Ui.signIn("minji@example.com", "rennovik123");
        FavoriteCategoryNotificationActivity settings = Ui.start(FavoriteCategoryNotificationActivity.class,
                new Intent(context, FavoriteCategoryNotificationActivity.class));
        RecyclerView others = settings.getBinding().firstList, mine = settings.getBinding().rvFavoriteCategory;
        Ui.waitForText(others, "푸드");
        for (int i = 0; i < others.getChildCount(); i++) {
            ImageTitleBinding row = DataBindingUtil.getBinding(others.getChildAt(i));
            // Likes two categories so that there are two favourite rows to reorder.
            if (row != null && ("푸드".contentEquals(row.titleText.getText()) || "출판".contentEquals(row.titleText.getText()))) Ui.click(row.centerIcon);
        }
        // Waits until both liked categories are in the favourite adapter before moving one.
        Ui.waitFor(() -> mine.getAdapter().getItemCount() == 2);
        app.adapter.CategoryFavoriteAdapter order = (app.adapter.CategoryFavoriteAdapter) mine.getAdapter();
        order.onItemMoved(0, 1); // the first row dragged below the second, as the touch helper reports it
        // Runs pending main-looper work so the move is applied before the bell is tapped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Ui.click(((ImageTitleBinding) DataBindingUtil.getBinding(mine.findViewHolderForAdapterPosition(0).itemView)).rightIcon); // its bell: the row is drawn again
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // For positions 0 and 1, the drawn title must equal the adapter's item at that position,
        // so the redraw after the bell tap shows the dragged order.
        for (int p = 0; p < 2; p++) {
            assertEquals("row " + p + " shows the dragged order", order.items.get(p).getCategoryName(),
                    ((ImageTitleBinding) DataBindingUtil.getBinding(mine.findViewHolderForAdapterPosition(p).itemView)).titleText.getText().toString());
        }
        // The bell just tapped belongs to the row now at position 0, so that row's bell must read
        // selected.
        assertTrue("the bell of the dropped row is on", ((ImageTitleBinding) DataBindingUtil.getBinding(mine.findViewHolderForAdapterPosition(0).itemView)).rightIcon.isSelected());
    }
}
