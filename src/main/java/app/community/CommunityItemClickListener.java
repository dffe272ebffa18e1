/*
 * Dialog button handler for one community post shown in CommunityFragment. Code 0 shows progress
 * and asks the view model to delete the post. Any other code calls putNotice with the project id,
 * the post id and the post. Both paths read projectId from the fragment at click time, not when
 * the listener is created.
 */
package app.community;

import android.content.DialogInterface;

import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.community.CommunityViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityItemClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final CommunityFragment fragment;
    public final CommunityElement item;

    public CommunityItemClickListener(CommunityFragment fragment, CommunityElement item, int type) {
        this.type = type;
        // Every branch stores the fragment and the post the same way; the type code only matters
        // in onClick.
        switch (type) {
            case 0:
            case 1:
            default:
                this.fragment = fragment;
                this.item = item;
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                CommunityFragment fragment = this.fragment;
                CommunityElement item = this.item;
                fragment.showProgress();
                // The delete path passes projectId and the post id without null checks, unlike the
                // default path.
                fragment.getViewModel().deletePost(fragment.projectId, item.getId());
                return;
            }
            default: {
                CommunityFragment fragment = this.fragment;
                CommunityElement item = this.item;
                CommunityViewModel model = fragment.getViewModel();
                String projectId = fragment.projectId;
                // checkNotNull throws when the fragment has no projectId or the post has no id, so
                // this path requires both.
                Intrinsics.checkNotNull(projectId);
                String id = item.getId();
                Intrinsics.checkNotNull(id);
                model.putNotice(projectId, id, item);
                return;
            }
        }
    }
}
