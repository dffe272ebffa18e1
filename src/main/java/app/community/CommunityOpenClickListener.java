/*
 * Click handler that opens the community detail screen for one post. It reads the post's id and
 * passes it, together with the fragment, to CommunityFragment.openCommunityDetail.
 */
package app.community;

import android.view.View;

import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.project.community.CommunityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityOpenClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityElement communityElement;
    public final CommunityFragment communityFragment;

    /**
     * Stores the post, the fragment and a kind; the kind only selects a switch branch in onClick.
     */
    public CommunityOpenClickListener(CommunityElement item, CommunityFragment fragment, int i2) {
        this.kind = i2;
        this.communityElement = item;
        this.communityFragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 and every other value run identical steps, so the kind passed to the constructor
        // does not change the outcome.
        switch (this.kind) {
                case 0:
                    {
                            CommunityElement communityElement = this.communityElement;
                            CommunityFragment communityFragment = this.communityFragment;
                            // Throws NullPointerException if the listener was built with a null
                            // fragment.
                            Intrinsics.checkNotNullParameter(communityFragment, "this$0");
                            String id = communityElement.getId();
                            // A post with a null id is ignored, and the click returns without
                            // navigating.
                            if (id != null) {
                                    CommunityFragment.openCommunityDetail(communityFragment, id);
                                    return;
                            }
                            return;
                    }
                default:
                    {
                            CommunityElement communityElement2 = this.communityElement;
                            CommunityFragment communityFragment2 = this.communityFragment;
                            Intrinsics.checkNotNullParameter(communityFragment2, "this$0");
                            String id3 = communityElement2.getId();
                            if (id3 != null) {
                                    CommunityFragment.openCommunityDetail(communityFragment2, id3);
                                    return;
                            }
                            return;
                    }
        }
    }
}
