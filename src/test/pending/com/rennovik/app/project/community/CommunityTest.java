package com.rennovik.app.project.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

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

/** J35-J36 (J37, J39 pass in src/test/java): the creator-update tab and the posts list now show (J36); the reviews tab of essay-on-walking still shows no review (rvReview stays empty, layEmpty shown). */
@RunWith(HostRunner.class)
public class CommunityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void tabsListUpdatesPostsAndReviews() {
        ProjectDetailActivity planner = Ui.openProject("haru-planner", "2025 하루 플래너");
        planner.getBinding().layTab.getTabAt(1).select();
        Ui.waitForText(Ui.fragment(planner, CreatorUpdateCommunityFragment.class), "샘플 사진을 공개합니다.");
        planner.getBinding().layTab.getTabAt(2).select();
        Ui.click(planner.getBinding().tabAll);
        Ui.waitForText(Ui.fragment(planner, CommunityFragment.class), "네이비 색상 너무 기대돼요.");

        ProjectDetailActivity essay = Ui.openProject("essay-on-walking", "걷기에 관한 에세이");
        essay.getBinding().layTab.getTabAt(2).select();
        Ui.click(essay.getBinding().tabReviews);
        Ui.waitForText(Ui.fragment(essay, CommunityFragment.class), "문장이 따뜻하고");
    }
}
