/*
 * Forwards a selection made on a review comment to a review-level callback, passing the parent
 * review and the comment's uuid. Every other listener callback is empty.
 */
package com.rennovik.app.list.adapter;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ReviewCommentElement;
import com.rennovik.app.core.network.models.ReviewElement;

public final class ReviewCommentActionListener implements BaseListAdapter2.ItemActionListener {
    public final ReviewCommentElement reviewComment;
    public final ReviewElement review;
    /**
     * May be null; onPositionSelected then forwards nothing.
     */
    public final CommunityReviewAdapter.ReviewActionListener callback;

    public ReviewCommentActionListener(ReviewCommentElement reviewCommentElement, ReviewElement reviewElement, CommunityReviewAdapter.ReviewActionListener listener) {
        this.reviewComment = reviewCommentElement;
        this.review = reviewElement;
        this.callback = listener;
    }

    /**
     * The selected position is ignored, so any selection forwards the same review and uuid.
     * Nothing is forwarded when the comment, its uuid, the review or the callback is null.
     */
    @Override
    public void onPositionSelected(int position) {
        String uuid;
        ReviewCommentElement reviewCommentElement = this.reviewComment;
        // uuid is assigned inside the condition, so it is read only after the null checks on the
        // comment and its uuid have passed.
        if (!(reviewCommentElement == null || (uuid = reviewCommentElement.getUuid()) == null)){
            ReviewElement reviewElement = this.review;
            CommunityReviewAdapter.ReviewActionListener listener = this.callback;
            if (reviewElement != null && listener != null) {
                listener.onReviewSelected(reviewElement, uuid);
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
    public void onSaveState(Bundle p0) {
    }
}
