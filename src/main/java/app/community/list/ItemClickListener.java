/*
 * A second click dispatcher for CommunityViewHolder, with its action chosen by the kind fixed at
 * construction.
 */
package app.community.list;

import android.view.View;

import com.rennovik.app.list.adapter.BaseListAdapter2;

public final class ItemClickListener implements View.OnClickListener {
    public final CommunityViewHolder host;
    public final int kind;

    public ItemClickListener(CommunityViewHolder communityViewHolder, int kind) {
        this.kind = kind;
        this.host = communityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 reports the holder's position to the adapter listener, read at click time so it
        // reflects moves, and it can be NO_POSITION (-1) if the row is unbound. A null listener
        // makes kind 0 do nothing; other kinds open the community.
        switch (this.kind) {
            case 0:
                CommunityViewHolder communityViewHolder = this.host;
                BaseListAdapter2.ItemActionListener actionListener = communityViewHolder.adapterListener;
                if (actionListener != null)
                    actionListener.onPositionSelected(communityViewHolder.getBindingAdapterPosition());
                return;
            default:
                CommunityViewHolder viewHolder = this.host;
                viewHolder.openCommunity();
                return;
        }
    }
}
