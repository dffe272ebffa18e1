/*
 * Forwards the review to the listener's onWriterSelected when the review is non-null; with a null
 * review or a null listener it does nothing.
 */
package com.rennovik.app.list.adapter

import com.rennovik.app.core.network.models.ReviewElement

class ReviewWriterSelection(
    private val reviewElement: ReviewElement?,
    private val onPostCommentListener: CommunityReviewAdapter.ReviewActionListener?
) : () -> Unit {
    override fun invoke() {
        if (reviewElement != null) {
            onPostCommentListener?.onWriterSelected(reviewElement)
        }
    }
}
