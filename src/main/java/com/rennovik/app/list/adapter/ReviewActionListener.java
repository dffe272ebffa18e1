/*
 * Handles the menu actions for a single review row: it holds the row's holder and the review it
 * shows. Position 1 builds a delete confirmation dialog. Any other position marks the review and
 * hands it to the holder's activity result launcher to be edited. The other listener callbacks are
 * empty.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ReviewElement;

import app.induce.ConfirmDialogBuilder;
import app.deeplink.ActionClickListener;

public final class ReviewActionListener implements BaseListAdapter2.ItemActionListener {
    public final ReviewElement review;
    public final ReviewAdapter.ReviewViewHolder host;

    public ReviewActionListener(ReviewAdapter.ReviewViewHolder host, ReviewElement review) {
        this.host = host;
        this.review = review;
    }

    @Override
    public void onPositionSelected(int position) {
        // Only position 1 leads to deletion. Every other position, including 0 and out-of-range
        // values, takes the launch path.
        if (position == 1) {
            Context context = host.getContext();

            String msg = context.getString(R.string.alert_msg_delete_review);
            ReviewAdapter.ReviewViewHolder host = this.host;
            ReviewElement review = this.review;

            // The dialog's confirm action is an ActionClickListener bound to this host and review,
            // with delete and cancel as the button labels. The trailing nulls leave the remaining
            // options unset.
            new ConfirmDialogBuilder(context, null, msg,
                    context.getString(R.string.delete),
                    context.getString(R.string.cancel),
                    new ActionClickListener(host, review),
                    null, null, null,
                    null, null, null
            );

        } else {
            if (review != null) {
                // This mutates the shared review object before it is launched. A null review skips
                // this step, but it is still passed to the launcher.
                review.setPledgeOrPledgeDetail("pledges");
            }

            ActivityResultLauncher<ReviewElement> launcher = this.host.getLauncher();
            // If the holder has no launcher, the selection does nothing.
            if (launcher != null) {
                ReviewElement input = review;
                launcher.launch(input, null);
            }

        }
    }

    /**
     * Like all the callbacks below, this is empty, so these events are ignored for reviews.
     */
    @Override
    public void onProjectLiked(ProjectContentsElement element, boolean flag) {
    }

    @Override
    public void onProjectClicked(ProjectContentsElement element, boolean flag) {
    }

    @Override
    public void onShareLink(String link) {
    }

    @Override
    public void onCopyLink(String link) {
    }

    @Override
    public void onStateChanged(int state, String value) {
    }

    @Override
    public void onCountChanged(String key, int count) {
    }

    @Override
    public void onToggleChanged(String key, boolean checked) {
    }

    @Override
    public void onSaveState(Bundle bundle) {
    }
}
