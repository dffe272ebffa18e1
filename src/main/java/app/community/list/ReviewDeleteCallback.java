/*
 * Receives the choice from the writer's modify/delete sheet built by ReviewMenuClickListener.
 * Position 1 opens a delete confirmation whose positive action is the deep-link
 * ActionClickListener for this review and holder, not the one in this package. Any other position
 * tags the review's pledge origin and hands the review to the holder's launcher. Only
 * onPositionSelected has a body; the other callbacks are empty.
 */
package app.community.list;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import app.induce.ConfirmDialogBuilder;
import app.deeplink.ActionClickListener;

public final class ReviewDeleteCallback implements BaseListAdapter2.ItemActionListener {
    public final ReviewViewHolder holder;
    public final ReviewElement review;

    public ReviewDeleteCallback(ReviewViewHolder viewHolder, ReviewElement reviewElement) {
        holder = viewHolder;
        review = reviewElement;
    }

    @Override
    public void onPositionSelected(int position) {
        ReviewElement reviewElement;
        // Item 1 is "delete", anything else is "modify"
        if (position == 1) {
            ReviewViewHolder viewHolder = holder;
            // The confirmation gets the delete message, delete and cancel labels and the positive
            // listener; the remaining arguments are null.
            new ConfirmDialogBuilder(viewHolder.context,
                    null,
                    viewHolder.context.getString(R.string.alert_msg_delete_review),
                    viewHolder.context.getString(R.string.delete),
                    viewHolder.context.getString(R.string.cancel),
                    new ActionClickListener(this.review, holder),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        } else {
            // Position 0 (modify) and any unexpected position take this branch. The review object
            // is changed in place, so anyone else holding it also sees the "project_detail" tag.
            reviewElement = this.review;
            if (reviewElement != null)
                reviewElement.setPledgeOrPledgeDetail("project_detail");
            // With no launcher, a modify choice only sets the tag.
            ActivityResultLauncher<ReviewElement> launcher = this.holder.reportLauncher;
            if (launcher != null)
                launcher.launch(this.review, null);
        }
    }

    @Override
    public void onCopyLink(String s) {}

    @Override
    public void onShareLink(String s) {}

    @Override
    public void onProjectClicked(ProjectContentsElement element, boolean z) {}

    @Override
    public void onStateChanged(int i, String s) {}

    @Override
    public void onCountChanged(String s, int i) {}

    @Override
    public void onToggleChanged(String s, boolean z) {}

    @Override
    public void onSaveState(Bundle bundle) {}

    @Override
    public void onProjectLiked(ProjectContentsElement element, boolean z) {}
}
