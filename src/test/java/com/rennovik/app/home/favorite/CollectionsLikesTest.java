/*
 * Checks likes through the app's screens against the test server: a collection opened from a deep
 * link, the likes tab with its liked and notify-me pages, the popular ranking and the recommended
 * grid. Each heart tap is checked twice, by the toast the app shows and by the ids the server
 * reports through likedIds, which DiscoverSearchTest also calls. likedIds sends the stored login
 * token, so it is used after a sign-in. A card-finding helper looks up a likes-tab grid card by
 * permalink and returns null until one is bound.
 */
package com.rennovik.app.home.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.PreferenceExtensionsKt;
import com.rennovik.app.dialog.FilterBottomSheetFragment;
import com.rennovik.app.home.HomeListFragment;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.home.projects.collections.CollectionsActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.splash.MarketingLandingActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.collections.listener.WidthLayoutListener;
import app.contents.ProjectGridViewHolder;
import app.databinding.TagChipsBinding;

/** J31-J32: a collection link lists the collection's projects; the likes tab lists liked and notify-me projects. */
@RunWith(HostRunner.class)
public class CollectionsLikesTest {
    /**
     * The application context is used only to resolve string resources for expected texts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Started before every test, because the screens load from it and likedIds queries it.
        TestServer.start();
    }

    @Test
    public void collectionLinkListsItsProjects() {
        // Signs in so that the heart taps are sent to the server for this account.
        Ui.signIn("minji@example.com", "rennovik123");
        // The deep link names the collection by permalink, and Ui.follow takes the
        // CollectionsActivity it starts.
        Ui.link("rennovik://rennovik.view/collections?permalink=autumn-picks");
        CollectionsActivity collection = Ui.follow(CollectionsActivity.class);
        CollectionListFragment list = Ui.fragment(collection, CollectionListFragment.class);
        // The collection's title shows in the activity and a member project shows in the list,
        // while a project outside the collection must not appear.
        Ui.waitForText(collection, "가을 추천 프로젝트");
        Ui.waitForText(list, "보태니컬 아트 프린트");
        assertFalse(Ui.text(list).contains("접이식 포켓 선풍기"));
        String first = list.getProjectAdapter().snapshot().getItems().get(0).getId(); // a heart on a project not liked likes it
        // Taps the first supporter_text found in the list's views, the heart of the card whose id
        // was just read.
        Ui.click(list.requireView().findViewById(R.id.supporter_text));
        assertEquals(context.getString(R.string.set_like_project), ShadowToast.getTextOfLatestToast());
        Ui.waitFor(() -> likedIds().contains(first));
        assertTrue("the collection's like reached the server", likedIds().contains(first));
        Ui.click(Ui.openProject("haru-planner", "2025 하루 플래너").getBinding().progressLayout); // an unlike on the page
        // This wait ends only when that first id is gone from the server, so the unlike made on
        // the planner's page must be the one that takes back the collection's like.
        Ui.waitFor(() -> !likedIds().contains(first));
        // the collection opened again (not through the home, which refetches the ids) draws the heart as the page left it
        CollectionListFragment again = Ui.fragment(Ui.start(CollectionsActivity.class, collection.getIntent()), CollectionListFragment.class);
        Ui.waitForText(again, "보태니컬 아트 프린트");
        // On the reopened list, a tap must like again, which shows the heart was drawn as not
        // liked.
        Ui.click(again.requireView().findViewById(R.id.supporter_text));
        assertEquals(context.getString(R.string.set_like_project), ShadowToast.getTextOfLatestToast());
        Ui.clickText(list, "상태"); // the state chip reads its word and opens its sheet
        Ui.waitForText(Ui.fragment(collection, FilterBottomSheetFragment.class), context.getString(R.string.filter_project_state_on_going));
    }

    @Test
    public void manyCurationChipsShowTheUnfoldArrow() {
        Ui.link("rennovik://rennovik.view/collections?permalink=autumn-picks");
        CollectionListFragment list = Ui.fragment(Ui.follow(CollectionsActivity.class), CollectionListFragment.class);
        // The binding is inflated without a parent and is attached to the activity below.
        TagChipsBinding curation = TagChipsBinding.inflate(list.getLayoutInflater(), null, false); // the popup of a collection with many sections
        // Twenty chips go into the folded group, far wider than one screen line.
        for (int i = 1; i <= 20; i++) {
            Chip chip = new Chip(list.requireContext());
            chip.setText("큐레이션 " + i);
            curation.cgFoldedCuration.addView(chip);
        }
        // WidthLayoutListener is given the binding and the fragment and runs on the main chip
        // group's layout passes.
        curation.mainChipGroup.getViewTreeObserver().addOnGlobalLayoutListener(new WidthLayoutListener(curation, list));
        // Attaching the chips to the activity lets them be measured and laid out.
        list.requireActivity().addContentView(curation.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling the main looper runs the layout pass, and with it the listener, before the
        // arrow's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("chips wider than the screen get the arrow that unfolds them", View.VISIBLE, curation.contentFrame.getVisibility());
    }

    @Test
    public void likesTabListsLikedAndNotifyMeProjects() {
        Ui.signIn("minji@example.com", "rennovik123");
        Ui.click(Ui.openProject("essay-on-walking", "걷기에 관한 에세이").getBinding().progressLayout); // a like on an ended project
        MainActivity main = Ui.start(MainActivity.class, new Intent(context, MainActivity.class));
        // Index 3 selects the tab holding FavoriteFragment.
        main.selectTab(3);
        FavoriteFragment likes = Ui.fragment(main, FavoriteFragment.class);
        Ui.waitForText(likes, "맥세이프 알루미늄 거치대");
        Ui.waitForText(likes, "작은 숲 그림책");
        // The count starts at 1 with the state chip set, and after the chip is cleared below it
        // must read 2.
        assertEquals(context.getString(R.string.tab_like_count, 1), likes.getBinding().emptyView.getText().toString());
        assertFalse(Ui.text(likes).contains(context.getString(R.string.empty_like)));
        Ui.click(likes.getBinding().subtitleView); // clearing the state chip lists every liked project that is not coming soon
        Ui.waitForText(likes.getBinding().emptyView, context.getString(R.string.tab_like_count, 2));
        // The recommended grid fills later, so the card is looked up until one with this permalink
        // is bound.
        Ui.waitFor(() -> recommended(likes, "magsafe-stand") != null);
        ProjectGridViewHolder card = recommended(likes, "magsafe-stand");
        String id = card.binding.mContents.getId();
        // The card's bound id is both in the card's own ids and in the server's liked ids.
        assertTrue("the card's id is the key of the liked ids", card.ids.contains(id) && likedIds().contains(id));
        Ui.click(card.binding.layLike); // a tap on a liked card unlikes it, a second likes it again
        assertEquals(context.getString(R.string.delete_like_project), ShadowToast.getTextOfLatestToast());
        Ui.waitFor(() -> !likedIds().contains(id));
        assertFalse("the unlike reached the server", likedIds().contains(id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the heart's click debounce
        // The card is looked up again by permalink before the second tap, and that tap must show
        // the like toast.
        Ui.click(recommended(likes, "magsafe-stand").binding.layLike);
        assertEquals(context.getString(R.string.set_like_project), ShadowToast.getTextOfLatestToast());
        Ui.waitFor(() -> likedIds().contains(id));
        assertTrue("the like reached the server", likedIds().contains(id));
        // Tapping the notify-me tab, labelled with its count of 1, must turn the pager to page 1.
        Ui.clickText(likes, context.getString(R.string.tab_alarm_count, 1));
        assertEquals(1, likes.getBinding().pager.getCurrentItem());
        ProjectDetailActivity stand = Ui.openProject("magsafe-stand", "맥세이프 알루미늄 거치대");
        // The opened page must draw the heart as liked and hide the like coach mark, matching the
        // ids on the server.
        assertTrue("the server's liked ids show the heart liked", stand.getBinding().ivLikeLottie.isShown());
        assertFalse("no like coach mark on a liked project", stand.getBinding().layLikeMsg.isShown());

        main.selectTab(0); // a heart on the popular ranking page likes a project not liked
        Ui.click(main.findViewById(R.id.lay_popular));
        HomeListFragment popular = Ui.fragment(main, HomeListFragment.class);
        // Waits for both a loaded item and a drawn heart, because the id is read from the adapter
        // and the tap goes to a view.
        Ui.waitFor(() -> popular.getContentsAdapter().getItemCount() > 0 && popular.requireView().findViewById(R.id.supporter_text) != null);
        // The first adapter item is taken as the project behind the first heart found in the view
        // tree.
        String first = popular.getContentsAdapter().snapshot().getItems().get(0).getId();
        Ui.click(popular.requireView().findViewById(R.id.supporter_text));
        assertEquals(context.getString(R.string.set_like_project), ShadowToast.getTextOfLatestToast());
        Ui.waitFor(() -> likedIds().contains(first));
        assertTrue("the popular page's like reached the server", likedIds().contains(first));

        Ui.link("rennovik://rennovik.view/projectRecommend?permalink=haru-planner"); // a heart in the recommended grid
        RecyclerView similar = Ui.follow(MarketingLandingActivity.class).getBinding().firstHomeList.rvContents;
        Ui.waitFor(() -> similar.getChildCount() > 0);
        ProjectGridViewHolder similarCard = (ProjectGridViewHolder) similar.getChildViewHolder(similar.getChildAt(0));
        String similarId = similarCard.binding.mContents.getId();
        // The card may already be liked, so its state before the tap is recorded and the check is
        // only that the tap flips it.
        boolean wasLiked = likedIds().contains(similarId);
        Ui.click(similarCard.binding.layLike);
        Ui.waitFor(() -> likedIds().contains(similarId) != wasLiked);
        assertTrue("the grid's like reached the server", likedIds().contains(similarId) != wasLiked);
    }

    /** The recommended card (the likes tab's grid) of a project. */
    private static ProjectGridViewHolder recommended(FavoriteFragment likes, String permalink) {
        RecyclerView grid = likes.requireView().findViewById(R.id.rv_recommend);
        // A missing grid or no matching bound card gives null, which the callers wait on.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            ProjectGridViewHolder card = (ProjectGridViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
            // Cards whose bound contents are still null are passed over.
            if (card.binding.mContents != null && permalink.equals(card.binding.mContents.getPermalink())) return card;
        }
        return null;
    }

    /** The signed-in user's liked ids as the server has them. */
    public static String likedIds() {
        try {
            // The path is appended to the api.url system property with no slash in between, so
            // that property must end in a slash.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.url") + "api/v2/projects/liked/ids").openConnection();
            // The stored login token is sent unchanged as the Authorization header.
            c.setRequestProperty("Authorization", PreferenceExtensionsKt.getLoginToken(RuntimeEnvironment.getApplication()));
            try (InputStream in = c.getInputStream()) {
                // The whole body is returned as text, and callers search it with contains, so an
                // id that is part of a longer id would also match.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // I/O failures are rethrown unchecked so the method can be called inside the waitFor
            // lambdas, which cannot throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }
}
