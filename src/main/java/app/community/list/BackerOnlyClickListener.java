/*
 * Handles clicks on content restricted to backers. Kind 0 shows a toast saying that only backers
 * can see it; any other kind opens the user profile through the CommunityViewHolder.
 */
package app.community.list;

import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

public final class BackerOnlyClickListener implements View.OnClickListener {
    public final CommunityViewHolder host;
    public final int kind;

    public BackerOnlyClickListener(CommunityViewHolder communityViewHolder, int kind) {
        this.kind = kind;
        this.host = communityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommunityViewHolder viewHolder = this.host;
                // The toast uses the holder's context, and nothing is opened for kind 0.
                ContextExtensionsKt.showToastResource(viewHolder.context, R.string.toast_msg_only_show_backer);
                return;
            default:
                CommunityViewHolder viewHolder2 = this.host;
                viewHolder2.openUserProfile();
                return;
        }
    }
}
