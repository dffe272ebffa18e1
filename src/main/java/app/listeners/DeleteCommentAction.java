/*
 * Reacts to every dialog button alike, since which is ignored, and reads the comment from the
 * holder's binding at click time rather than when the action was created.
 */
package app.listeners;

import android.content.DialogInterface;

import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.list.adapter.CommunityDetailAdapter;

/**
 * Confirms a comment delete: the holder's listener gets the comment id through onCopyLink.
 */
public final class DeleteCommentAction implements DialogInterface.OnClickListener {
    public final CommunityDetailAdapter.CommentViewHolder holder;

    public DeleteCommentAction(CommunityDetailAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommunityCommentsElement comment = holder.binding.comment;
        // Nothing is sent when the listener or the bound comment is null.
        if (holder.listener != null && comment != null) {
            holder.listener.onCopyLink(comment.getId());
        }
    }
}
