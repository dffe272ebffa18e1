/*
 * Exercises a project's community: commenting on a post, a review comment sheet that must not
 * outlive its caller, the update, post and review tabs, and writing a review. Before every test
 * the stub server starts and minji signs in, so each test begins signed in as that backer. One
 * test signs in again as a backer who has already reviewed.
 */
package com.rennovik.app.project.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.ProjectPostWriteActivity;
import com.rennovik.app.project.review.ReviewWriteActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J35-J37, J39: the creator-update, posts and reviews tabs; commenting on a post; writing a review. */
@RunWith(HostRunner.class)
public class CommunityTest {
    /**
     * Application context, used to build intents and resolve strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void backerCommentsOnAPost() {
        // The post screen is started with the project id and the post id as extras, both matching
        // fixtures on the stub server.
        CommunityDetailActivity post = Ui.start(CommunityDetailActivity.class, new Intent(context, CommunityDetailActivity.class)
                .putExtra("ExtraParameterProjectId", "haru-planner").putExtra("ExtraParameterCommunityId", "9003"));
        Ui.waitForText(post, "샘플 사진을 공개합니다.");
        Ui.waitForText(post.getBinding().laySendComment, context.getString(R.string.send)); // the send button carries its word
        Ui.type(post.getBinding().etComment, "저도 네이비로 골랐어요!");
        Ui.click(post.getBinding().laySendComment);
        Ui.waitForText(post.getBinding().rvReply, "저도 네이비로 골랐어요!");
        // comment_count is formatted with the text "1", so the post now reads as having one
        // comment.
        Ui.waitForText(post.getBinding().rvReply, context.getString(R.string.comment_count, "1")); // a post with no comments yet counts the new one
        View more = post.findViewById(R.id.iv_more);
        while (!more.isClickable() && more.getParent() instanceof View) more = (View) more.getParent();
        Ui.click(more);
        // Any dialog text shows that the post menu opened.
        Ui.waitFor(() -> !Ui.dialogText().isEmpty());
        assertTrue("the post menu is not shown", !Ui.dialogText().isEmpty());
    }

    @Test
    public void reviewCommentSheetClosesWhenRecreatedWithoutItsCaller() {
        // ReviewListActivity only hosts the sheet, so it is built without an intent.
        org.robolectric.android.controller.ActivityController<com.rennovik.app.profile.ReviewListActivity> controller =
                org.robolectric.Robolectric.buildActivity(com.rennovik.app.profile.ReviewListActivity.class).setup();
        // The callback is a Kotlin function type, so the lambda returns Unit. The sheet is added
        // under the tag "comment", which every check below looks up.
        app.fragments.ReviewCommentSheet.newInstance(new ReviewElement(), null, (a, b, c, d) -> kotlin.Unit.INSTANCE, false)
                .show(controller.get().getSupportFragmentManager(), "comment");
        // show commits the transaction later, so the tag lookup waits for it.
        Ui.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("comment") != null);
        assertTrue("shown with its caller", controller.get().getSupportFragmentManager().findFragmentByTag("comment") != null);
        controller.recreate(); // a rotation: the sheet comes back without the screen's onSubmit
        // After recreate, the lookup runs on the new activity's manager, and the test waits until
        // the tag is gone there.
        Ui.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("comment") == null);
        assertEquals("no sheet whose comment would reach no one", null, controller.get().getSupportFragmentManager().findFragmentByTag("comment"));
    }

    @Test
    public void tabsListUpdatesPostsAndReviews() {
        ProjectDetailActivity planner = Ui.openProject("haru-planner", "2025 하루 플래너");
        // Tab 1 is the creator-update list. Tab 2 shows posts with tabAll and reviews with
        // tabReviews.
        planner.getBinding().layTab.getTabAt(1).select();
        Ui.waitForText(Ui.fragment(planner, CreatorUpdateCommunityFragment.class), "샘플 사진을 공개합니다.");
        // The update list must not show the backer's post, and the post list below must not show
        // the update, so each tab keeps to its own kind.
        assertTrue(!Ui.text(Ui.fragment(planner, CreatorUpdateCommunityFragment.class)).contains("네이비 색상 너무 기대돼요."));
        androidx.recyclerview.widget.RecyclerView updates = Ui.fragment(planner, CreatorUpdateCommunityFragment.class).requireView().findViewById(R.id.rv_community);
        CommunityElement pictured = new CommunityElement();
        // The body embeds an image from the stub server's images path, which gives the holder a
        // thumbnail to add to layImages.
        pictured.setBody("<p>사진</p><img src=\"" + System.getProperty("api.url") + "images/post-9003.png\">");
        ((com.rennovik.app.list.adapter.CreatorUpdateCommunityAdapter) updates.getAdapter()).setItems(new java.util.ArrayList<>(java.util.List.of(pictured)));
        // Items are set straight on the adapter. The wait lets position 0 bind before the list is
        // swapped.
        Ui.waitFor(() -> updates.findViewHolderForAdapterPosition(0) != null);
        ((com.rennovik.app.list.adapter.CreatorUpdateCommunityAdapter) updates.getAdapter()).setItems(new java.util.ArrayList<>(java.util.List.of(new CommunityElement()))); // the list reloads: a post without a body takes the holder
        Ui.waitFor(() -> updates.findViewHolderForAdapterPosition(0) != null);
        // No children means that binding a new item clears the thumbnails the previous body added.
        assertEquals("the previous post's thumbnails are gone", 0, ((app.community.list.CreatorUpdateViewHolder) updates.findViewHolderForAdapterPosition(0)).binding.layImages.getChildCount());
        planner.getBinding().layTab.getTabAt(2).select();
        Ui.click(planner.getBinding().tabAll);
        Ui.waitForText(Ui.fragment(planner, CommunityFragment.class), "네이비 색상 너무 기대돼요.");
        assertTrue(!Ui.text(Ui.fragment(planner, CommunityFragment.class)).contains("샘플 사진을 공개합니다."));
        java.util.ArrayList<View> longPost = new java.util.ArrayList<>();
        // findViewsWithText matches views whose text contains the fragment, so the long post is
        // found by its opening words.
        Ui.fragment(planner, CommunityFragment.class).requireView().findViewsWithText(longPost, "1월에는", View.FIND_VIEWS_WITH_TEXT);
        android.widget.TextView cut = (android.widget.TextView) longPost.get(0);
        // Each ClickableSpan in the cut text is run by hand, since a test click on the view does
        // not reach its spans.
        for (ClickableSpan link : ((Spanned) cut.getText()).getSpans(0, cut.length(), ClickableSpan.class)) link.onClick(cut);
        Ui.click(cut); // a finger on the cut text runs its link, then the view's click
        // Ui.next requires that the post's own screen was started.
        Ui.next(CommunityDetailActivity.class); // the post opens

        ProjectDetailActivity essay = Ui.openProject("essay-on-walking", "걷기에 관한 에세이");
        essay.getBinding().layTab.getTabAt(2).select();
        Ui.click(essay.getBinding().tabReviews);
        // The essay project's review tab lists its fixture review.
        Ui.waitForText(Ui.fragment(essay, CommunityFragment.class), "문장이 따뜻하고");
    }

    @Test
    public void reviewedBackerKeepsThePostButtonOnCommunity() {
        // Signing in again replaces the setUp user for this test only.
        Ui.signIn("junho@example.com", "rennovik123"); // a backer who has reviewed this project
        // The ExtraParameterTab extra opens the page directly on a tab, here community.
        CommunityFragment community = Ui.fragment(Ui.start(ProjectDetailActivity.class, new Intent(context, ProjectDetailActivity.class)
                .putExtra("ExtraParameterProjectId", "essay-on-walking").putExtra("ExtraParameterTab", "community")), CommunityFragment.class);
        // The warranty answer must reach SUCCESS first, so the button's visibility is read only
        // after that answer has been handled.
        Ui.waitFor(() -> community.getViewModel().getWarrantyResult().getValue() != null
                && community.getViewModel().getWarrantyResult().getValue().status == com.rennovik.app.core.network.NetworkResponse.Status.SUCCESS);
        assertEquals("the support-post button stays on the community tab", View.VISIBLE, community.getBinding().layWritePost.getVisibility());
    }

    @Test
    public void backerReviewsAReceivedReward() {
        // Here the tab extra is "review", which opens the review tab directly.
        ProjectDetailActivity essay = Ui.start(ProjectDetailActivity.class, new Intent(context, ProjectDetailActivity.class)
                .putExtra("ExtraParameterProjectId", "essay-on-walking").putExtra("ExtraParameterTab", "review"));
        CommunityFragment community = Ui.fragment(essay, CommunityFragment.class);
        Ui.waitFor(() -> community.getBinding().layWritePost.getVisibility() == View.VISIBLE); // minji's paid pledge has no review yet
        Ui.click(community.getBinding().layWritePost);
        // btn_positive answers the dialog that the reward has arrived, which leads on to the
        // review screen.
        Ui.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive)); // the reward has arrived
        // The review screen is captured as an intent and started separately, so its result can be
        // handed back to the page by hand below.
        Intent asked = Ui.next(ReviewWriteActivity.class);
        ReviewWriteActivity write = Ui.start(ReviewWriteActivity.class, asked);
        // A ready-made option is chosen by its visible text.
        Ui.clickText(write, "퀄리티가 좋아요");
        Ui.type(write.getBinding().etMessage, "천천히 읽기 좋은 책이에요. 종이 질감도 마음에 들어요.");
        // The counter shows typed length over the 1000 limit. The message above is 31 characters,
        // spaces and periods included.
        assertEquals("31/1000", ((android.widget.TextView) write.getBinding().layMessage
                .findViewById(com.google.android.material.R.id.textinput_counter)).getText().toString());
        Ui.click(write.getBinding().btnConfirm);
        String thanks = context.getString(R.string.alert_msg_thanks_for_review);
        Ui.waitFor(() -> Ui.dialogText().contains(thanks));
        assertTrue(Ui.dialogText().contains(thanks));
        Ui.confirm();
        Ui.waitFor(write::isFinishing);
        // The shadows do not pass results between these activities, so the finished screen's code
        // and data are delivered to the page as on return.
        shadowOf(essay).receiveResult(asked, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        // Switching away and back to the review tab reloads it. Since a review now exists, the
        // write button is hidden.
        Ui.click(essay.getBinding().tabAll);
        Ui.click(essay.getBinding().tabReviews);
        assertEquals("no second review from the review tab", View.GONE, community.getBinding().layWritePost.getVisibility());
    }
}
