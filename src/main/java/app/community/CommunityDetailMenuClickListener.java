/*
 * Menu-item handler that opens the share bottom sheet for the current post. It passes the post and
 * its project to ShareSheetFactory as parcelables in a Bundle.
 */
package app.community;

import android.os.Bundle;
import android.view.MenuItem;

import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.ShareBottomSheetFragment;
import com.rennovik.app.project.community.CommunityDetailActivity;

import app.dispatch2.ShareSheetFactory;

public final class CommunityDetailMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailMenuClickListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CommunityDetailActivity activity = this.activity;
        String projectId = activity.projectId;
        // The sheet opens only when both projectId and communityId are non-null and non-empty;
        // otherwise the click does nothing.
        if (projectId != null && projectId.length() != 0) {
            String postId = activity.communityId;
            if (postId != null && postId.length() != 0) {
                CommunityElement post = activity.community;
                ProjectContentsElement project = activity.projectContents;
                Bundle bundle = new Bundle();
                bundle.putParcelable("ExtraParameterCommunity", post);
                bundle.putParcelable("ExtraParameterProject", project);
                // The sheet is shown under the tag given by ShareBottomSheetFragment's simple
                // class name.
                ShareSheetFactory.create(bundle).show(activity.getSupportFragmentManager(), ShareBottomSheetFragment.class.getSimpleName());
            }
        }
        // Returns false in every case, so the click is reported as not consumed.
        return false;
    }
}
