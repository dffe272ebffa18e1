/*
 * Handles menu selections for one review in a profile review list, holding the review and the row
 * holder that supplies the context and the result launcher. Position 1 builds a delete
 * confirmation dialog. Any other position marks the review with "pledges" and launches it through
 * the holder's launcher. All the other listener callbacks are empty.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.deeplink.ActionClickListener;
import app.induce.ConfirmDialogBuilder;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ReviewElement;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileReviewActionListener implements BaseListAdapter2.ItemActionListener {
    public final ProfileReviewAdapter.ReviewViewHolder delegate;
    public final ReviewElement review;

    public ProfileReviewActionListener(ProfileReviewAdapter.ReviewViewHolder reviewViewHolder, ReviewElement reviewElement) {
        this.delegate = reviewViewHolder;
        this.review = reviewElement;
    }

    @Override
    public void onPositionSelected(int position) {
        // Position 1 is the delete choice; the dialog's ActionClickListener receives both the
        // review and the holder.
        if (position == 1) {
            Context context = this.delegate.context;
            Intrinsics.checkNotNullParameter(context, "context");
            new ConfirmDialogBuilder(context, null, context.getString(R.string.alert_msg_delete_review), context.getString(R.string.delete), context.getString(R.string.cancel), new ActionClickListener(this.review, delegate), null, null, null, null, null, null);
        } else {
            ReviewElement review2 = this.review;
            if (review2 != null) {
                // The review is tagged before the launch. When the holder's launcher is null
                // nothing is launched, while a null review is still passed to a non-null launcher.
                review2.setPledgeOrPledgeDetail("pledges");
            }
            ActivityResultLauncher<ReviewElement> launcher = this.delegate.launcher;
            if (launcher != null) {
                launcher.launch(review2, null);
            }
        }
    }

    @Override
    public void onStateChanged(int position, String state) {
    }

    @Override
    public void onToggleChanged(String key, boolean checked) {
    }

    @Override
    public void onProjectLiked(ProjectContentsElement projectContentsElement, boolean checked) {
    }

    @Override
    public void onCopyLink(String link) {
    }

    @Override
    public void onShareLink(String link) {
    }

    @Override
    public void onProjectClicked(ProjectContentsElement projectContentsElement, boolean recommend) {
    }

    @Override
    public void onCountChanged(String key, int count) {
    }

    @Override
    public void onSaveState(Bundle r1) {
    }
}
