/*
 * Turns a menu choice into a review selection. For any chosen position, onPositionSelected
 * forwards the review and the comment's uuid to the review action listener, so the listener learns
 * which comment within which review was picked. The position value itself is never read. The
 * remaining ItemActionListener callbacks are empty, so copy, share, project, state, count, toggle
 * and saved-state events are dropped.
 */
package app.community.list;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ReviewCommentElement;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.CommunityReviewAdapter;

public final class ReviewReplyCallback implements BaseListAdapter2.ItemActionListener {
    public final ReviewCommentElement comment;
    public final ReviewElement review;
    public final CommunityReviewAdapter.ReviewActionListener listener;

    public ReviewReplyCallback(ReviewCommentElement comment, ReviewElement review, CommunityReviewAdapter.ReviewActionListener listener) {
        this.comment = comment;
        this.review = review;
        this.listener = listener;
    }

    @Override
    public void onPositionSelected(int position) {
        String uuid;
        ReviewCommentElement reviewCommentElement = this.comment;
        // Returns early without a comment or a uuid, so a comment with no uuid is never forwarded.
        if (reviewCommentElement == null || (uuid = reviewCommentElement.getUuid()) == null)
            return;
        ReviewElement reviewElement = this.review;
        CommunityReviewAdapter.ReviewActionListener reviewActionListener = this.listener;
        // Also does nothing when either the review or the listener is null.
        if (reviewElement == null || reviewActionListener == null)
            return;
        reviewActionListener.onReviewSelected(reviewElement, uuid);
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
