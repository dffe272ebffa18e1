/*
 * Routes a click to one of two actions on the shared CommunityViewHolder, chosen by the kind fixed
 * at construction, so one class can serve several views.
 */
package app.community.list;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final CommunityViewHolder host;
    public final int kind;

    public ActionClickListener(CommunityViewHolder communityViewHolder, int kind) {
        this.kind = kind;
        this.host = communityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the community; every other value, not only 1, opens the user profile.
        switch (this.kind) {
            case 0:
                CommunityViewHolder communityViewHolder = this.host;
                communityViewHolder.openCommunity();
                return;
            default:
                CommunityViewHolder viewHolder = this.host;
                viewHolder.openUserProfile();
        }
    }
}
