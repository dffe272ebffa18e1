package com.rennovik.app.home.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.dialog.FilterBottomSheetFragment;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.home.projects.collections.CollectionsActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J31-J32: a collection link lists the collection's projects; the likes tab lists liked and notify-me projects. */
@RunWith(HostRunner.class)
public class CollectionsLikesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void collectionLinkListsItsProjects() {
        Ui.link("rennovik://rennovik.view/collections?permalink=autumn-picks");
        CollectionsActivity collection = Ui.follow(CollectionsActivity.class);
        CollectionListFragment list = Ui.fragment(collection, CollectionListFragment.class);
        Ui.waitForText(collection, "가을 추천 프로젝트");
        Ui.waitForText(list, "보태니컬 아트 프린트");
        assertFalse(Ui.text(list).contains("접이식 포켓 선풍기"));
        Ui.clickText(list, "상태"); // the state chip reads its word and opens its sheet
        Ui.waitForText(Ui.fragment(collection, FilterBottomSheetFragment.class), context.getString(R.string.filter_project_state_on_going));
    }

    @Test
    public void likesTabListsLikedAndNotifyMeProjects() {
        Ui.signIn("minji@example.com", "rennovik123");
        Ui.click(Ui.openProject("essay-on-walking", "걷기에 관한 에세이").getBinding().progressLayout); // a like on an ended project
        MainActivity main = Ui.start(MainActivity.class, new Intent(context, MainActivity.class));
        main.selectTab(3);
        FavoriteFragment likes = Ui.fragment(main, FavoriteFragment.class);
        Ui.waitForText(likes, "맥세이프 알루미늄 거치대");
        Ui.waitForText(likes, "작은 숲 그림책");
        assertEquals(context.getString(R.string.tab_like_count, 1), likes.getBinding().emptyView.getText().toString());
        assertFalse(Ui.text(likes).contains(context.getString(R.string.empty_like)));
        Ui.click(likes.getBinding().subtitleView); // clearing the state chip lists every liked project that is not coming soon
        Ui.waitForText(likes.getBinding().emptyView, context.getString(R.string.tab_like_count, 2));
        Ui.clickText(likes, context.getString(R.string.tab_alarm_count, 1));
        assertEquals(1, likes.getBinding().pager.getCurrentItem());
        ProjectDetailActivity stand = Ui.openProject("magsafe-stand", "맥세이프 알루미늄 거치대");
        assertTrue("the server's liked ids show the heart liked", stand.getBinding().ivLikeLottie.isShown());
        assertFalse("no like coach mark on a liked project", stand.getBinding().layLikeMsg.isShown());
    }
}
