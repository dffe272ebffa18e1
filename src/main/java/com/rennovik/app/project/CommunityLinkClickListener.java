/*
 * Opens the community detail screen when the ellipsized text of a community entry on the project
 * detail screen is clicked. It builds an intent with three extras: the activity's project id, the
 * element's id and the project's permalink. It then starts the intent through ActivityLauncher.
 */
package com.rennovik.app.project;

import android.content.Intent;

import app.base.ActivityLauncher;

import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.community.CommunityDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityLinkClickListener implements EllipsizingTextView.EllipsizeClickListener {
    public final ProjectDetailActivity activity;
    public final CommunityElement element;

    public CommunityLinkClickListener(ProjectDetailActivity activity, CommunityElement element) {
        this.activity = activity;
        this.element = element;
    }

    @Override
    public void onEllipsizeClick() {
        ProjectDetailActivity context = activity;
        // These checks throw for a null activity; the checks on literal keys and on the class
        // literal cannot fail.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(CommunityDetailActivity.class, "toClass");
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The activity fields are read at click time, not at construction, so they reflect the
        // activity's state when the user taps.
        String projectId = activity.projectId;
        Intrinsics.checkNotNullParameter("ExtraParameterProjectId", "key");
        intent.putExtra("ExtraParameterProjectId", projectId);
        String communityId = element.getId();
        Intrinsics.checkNotNullParameter("ExtraParameterCommunityId", "key");
        intent.putExtra("ExtraParameterCommunityId", communityId);
        // The project may not be loaded yet. In that case the permalink extra is still put, with a
        // null value, so the key is always present on the intent.
        ProjectContentsElement project = activity.project;
        String permalink;
        if (project == null) {
            permalink = null;
        } else {
            permalink = project.getPermalink();
        }

        Intrinsics.checkNotNullParameter("ExtraParameterProjectPermalink", "key");
        intent.putExtra("ExtraParameterProjectPermalink", permalink);
        (new ActivityLauncher(context, intent, -1, null, null)).launch();
    }

}
