/*
 * Adapts a four-argument function call into CommunityFragment.sendComment, although the reference
 * metadata names onPostReviewComment.
 */
package com.rennovik.app.project.community

import kotlin.jvm.internal.FunctionReferenceImpl

class CommunityFragmentSetUpUi5ShowModifyCommentDialog1(receiver: Any?) :
    FunctionReferenceImpl(
        4,
        receiver,
        CommunityFragment::class.java,
        "onPostReviewComment",
        "onPostReviewComment(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V",
        0
    ),
    Function4<String, String?, String, Boolean, Any?> {
    /**
     * Casts the stored receiver to CommunityFragment, which throws if it is anything else, and
     * forwards all four arguments in order.
     */
    override fun invoke(
        p1: String,
        p2: String?,
        p3: String,
        p4: Boolean
    ) = CommunityFragment.sendComment(this.receiver as CommunityFragment, p1, p2, p3, p4)
}
