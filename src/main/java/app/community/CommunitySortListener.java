/*
 * Reacts to a sort choice in the community list. The chosen position maps to a sort key, and the
 * matching label from sorts is posted to the project detail view model's message. When both
 * permalinks are known, the community view model receives the permalinks and sort key, and the
 * review list reloads from page 1. The other ItemActionListener callbacks are left empty.
 */
package app.community;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.project.ProjectDetailViewModel;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.community.CommunityViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommunitySortListener implements BaseListAdapter2.ItemActionListener {
    public final CommunityFragment fragment;
    public final ArrayList<String> sorts;

    public CommunitySortListener(CommunityFragment communityFragment, ArrayList<String> arrayList) {
        this.fragment = communityFragment;
        this.sorts = arrayList;
    }

    @Override
    public void onCountChanged(String str, int i2) {
    }

    @Override
    public void onCopyLink(String str) {
    }

    @Override
    public void onPositionSelected(int i2) {
        String str;
        // Position 0 maps to "RECOMMEND"; every other position, for example 1, maps to "NEWEST".
        if (i2 == 0) {
            str = "RECOMMEND";
        } else {
            str = "NEWEST";
        }
        CommunityFragment communityFragment = this.fragment;
        int community_default = CommunityFragment.DEFAULT_ARG;
        ProjectDetailViewModel projectDetailViewModel = communityFragment.getProjectDetailViewModel();
        // The label comes from sorts at the same position, so sorts must cover every position
        // offered. An out-of-range position throws IndexOutOfBoundsException, and a null entry
        // fails the check below.
        Object obj = this.sorts.get(i2);
        Intrinsics.checkNotNullExpressionValue(obj, "sorts[position]");
        projectDetailViewModel.getMessage().setValue((String) obj);
        String creatorPermalink = communityFragment.creatorPermalink;
        boolean z = true;
        // z stays true only when creatorPermalink and projectPermalink are both non-null and
        // non-empty. If either is missing, the label still updates but nothing reloads.
        if ((creatorPermalink == null || creatorPermalink.length() == 0) || communityFragment.projectPermalink == null || communityFragment.projectPermalink.length() == 0) {
            z = false;
        }
        if (z) {
            CommunityViewModel viewModel = communityFragment.getViewModel();
            String str2 = communityFragment.creatorPermalink;
            Intrinsics.checkNotNull(str2);
            String str3 = communityFragment.projectPermalink;
            Intrinsics.checkNotNull(str3);
            viewModel.setupCreatorPermalink(str2, str3, str);
            // The page counter is reset before loading so paging restarts under the new sort, for
            // example going from page 3 back to page 1.
            communityFragment.commentPage = 1;
            communityFragment.getViewModel().getReview(communityFragment.commentPage, null);
        }
    }

    @Override
    public void onProjectClicked(ProjectContentsElement projectContentsElement, boolean z) {
    }

    @Override
    public void onProjectLiked(ProjectContentsElement projectContentsElement, boolean z) {
    }

    @Override
    public void onSaveState(Bundle bundle) {
    }

    @Override
    public void onShareLink(String str) {
    }

    @Override
    public void onStateChanged(int i2, String str) {
    }

    @Override
    public void onToggleChanged(String str, boolean z) {
    }
}
