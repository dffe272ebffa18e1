/*
 * Wraps a fragment as a four-argument callable that forwards comment, id, rate and detail flag to
 * onPostReviewComment.
 */
package com.rennovik.app.profile

import kotlin.jvm.internal.FunctionReferenceImpl

class PostCommentDialogReference(fragment: Any?) : FunctionReferenceImpl(4, fragment, ProfileFragment::class.java, "onPostReviewComment", "onPostReviewComment(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V", 0), Function4<String, String?, String, Boolean, Any?> {

    /**
     * Fails with ClassCastException if the receiver is not a ProfileFragment.
     */
    override operator fun invoke(comment: String, id: String?, rate: String, isDetail: Boolean) = (receiver as ProfileFragment).onPostReviewComment(comment, id, rate, isDetail)
}
