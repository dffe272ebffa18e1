/*
 * Opens the community detail screen for one community from the project detail screen. It passes
 * the project id, the community id and, once the project has loaded, its permalink as intent
 * extras. The activity and community are captured at construction but read only on click, so the
 * extras reflect the activity's projectId and project at click time.
 */
package app.project;

import android.content.Intent;

import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.community.CommunityDetailActivity;

public final class CommunityClickListener implements android.view.View.OnClickListener {
    // Both variants open the community detail screen
    public final int variant;
    public final ProjectDetailActivity activity;
    public final CommunityElement community;

    public CommunityClickListener(ProjectDetailActivity projectDetailActivity, CommunityElement communityElement, int variant) {
        this.variant = variant;
        this.activity = projectDetailActivity;
        this.community = communityElement;
    }



    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.variant) {
            case 0:
                ProjectDetailActivity projectDetailActivity = this.activity;
                CommunityElement communityElement = this.community;
                Intent intent = new Intent(projectDetailActivity, CommunityDetailActivity.class);
                intent.putExtra("ExtraParameterProjectId", projectDetailActivity.projectId);
                // Read from the community given to the constructor, so a null community throws
                // here on click.
                intent.putExtra("ExtraParameterCommunityId", communityElement.getId());
                ProjectContentsElement projectContentsElement = projectDetailActivity.project;
                // The permalink extra is put even while project is null, so the receiver gets a
                // null value rather than a missing key and must handle it.
                intent.putExtra("ExtraParameterProjectPermalink", projectContentsElement != null ? projectContentsElement.getPermalink() : null);
                projectDetailActivity.startActivity(intent);
                return;
            default:
                ProjectDetailActivity detailActivity = this.activity;
                CommunityElement element = this.community;
                Intent detailIntent = new Intent(detailActivity, CommunityDetailActivity.class);
                detailIntent.putExtra("ExtraParameterProjectId", detailActivity.projectId);
                detailIntent.putExtra("ExtraParameterCommunityId", element.getId());
                ProjectContentsElement contents = detailActivity.project;
                detailIntent.putExtra("ExtraParameterProjectPermalink", contents == null ? null : contents.getPermalink());
                detailActivity.startActivity(detailIntent);
                return;
        }
    }
}
