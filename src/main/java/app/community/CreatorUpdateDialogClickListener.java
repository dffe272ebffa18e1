/*
 * Confirm callback for a creator update post. Kind 0 calls the community view model's putNotice,
 * and any other kind shows progress and calls deletePost. The pressed button index is not read.
 * Both branches use the fragment's current project id and the post's id.
 */
package app.community;

import android.content.DialogInterface;

import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.project.community.CommunityViewModel;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CreatorUpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CreatorUpdateCommunityFragment communityFragment;
    public final CommunityElement communityElement;

    /**
     * Stores the fragment, the post and the kind; the kind only picks the onClick branch.
     */
    public CreatorUpdateDialogClickListener(CreatorUpdateCommunityFragment fragment, CommunityElement item, int i2) {
        this.kind = i2;
        this.communityFragment = fragment;
        this.communityElement = item;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.kind) {
                    case 0:
                        {
                            CreatorUpdateCommunityFragment fragment = this.communityFragment;
                            CommunityElement item = this.communityElement;
                            int site_default_index = CreatorUpdateCommunityFragment.DEFAULT_INDEX;
                            Intrinsics.checkNotNullParameter(fragment, "this$0");
                            Intrinsics.checkNotNullParameter(item, "$item");
                            CommunityViewModel viewModel = fragment.getCommunityViewModel();
                            String str = fragment.projectId;
                            // Throws NullPointerException if the project id or post id is null.
                            // The notice branch of CreatorUpdateActionClickListener checks both
                            // before building this listener.
                            Intrinsics.checkNotNull(str);
                            String id = item.getId();
                            Intrinsics.checkNotNull(id);
                            viewModel.putNotice(str, id, item);
                            return;
                        }
                    default:
                        {
                            CreatorUpdateCommunityFragment fragment2 = this.communityFragment;
                            CommunityElement item2 = this.communityElement;
                            int site_default_index = CreatorUpdateCommunityFragment.DEFAULT_INDEX;
                            Intrinsics.checkNotNullParameter(fragment2, "this$0");
                            Intrinsics.checkNotNullParameter(item2, "$item");
                            // Progress is shown before the delete request. The project id and post
                            // id are passed without null checks.
                            fragment2.showProgress();
                            fragment2.getCommunityViewModel().deletePost(fragment2.projectId, item2.getId());
                            return;
                        }
        }
    }
}
