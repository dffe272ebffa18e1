package com.rennovik.app.list.viewholders.community

import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.list.adapter.CommunityReviewAdapter

// Passes the review element to the listener when both are present
class OnWriterSelectedAction(
    private val element: ReviewElement?,
    private val onPostCommentListener: CommunityReviewAdapter.ReviewActionListener?
) : () -> Unit {
    /**
     * Element and listener are fixed at construction, so a rebound item needs a new instance.
     */
    override fun invoke() {
        element?.let {
            onPostCommentListener?.onWriterSelected(it)
        }
    }
}
