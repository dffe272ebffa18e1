package com.rennovik.app.project;

import android.content.Intent;

import app.base.ActivityLauncher;

import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.community.CommunityDetailActivity;

/**
 * Opens the community detail screen when an ellipsized community post preview is tapped.
 */
public final class CommunityLinkClickListener implements EllipsizingTextView.EllipsizeClickListener {
    public final ProjectDetailActivity activity;
    public final CommunityElement element;

    public CommunityLinkClickListener(ProjectDetailActivity activity, CommunityElement element) {
        this.activity = activity;
        this.element = element;
    }

    /**
     * projectId and project are read from the activity when the click happens, not when the
     * listener is created, so values loaded in between are used.
     */
    @Override
    public void onEllipsizeClick() {
        ProjectDetailActivity context = activity;
        q4.b_2.i(context, "context");
        q4.b_2.i(CommunityDetailActivity.class, "toClass");
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        q4.b_2.i(context, "context");
        q4.b_2.i(intent, "intent");
        String projectId = activity.projectId;
        q4.b_2.i("ExtraParameterProjectId", "key");
        intent.putExtra("ExtraParameterProjectId", projectId);
        String communityId = element.getId();
        q4.b_2.i("ExtraParameterCommunityId", "key");
        intent.putExtra("ExtraParameterCommunityId", communityId);
        // The project may not be loaded yet. In that case the permalink extra is still put, with a
        // null value.
        ProjectContentsElement project = activity.project;
        String permalink;
        if (project == null) {
            permalink = null;
        } else {
            permalink = project.getPermalink();
        }

        q4.b_2.i("ExtraParameterProjectPermalink", "key");
        intent.putExtra("ExtraParameterProjectPermalink", permalink);
        (new ActivityLauncher(context, intent, -1, null, null)).launch();
    }

}
