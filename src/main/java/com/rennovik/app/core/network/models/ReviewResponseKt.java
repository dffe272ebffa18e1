/*
 * Maps a review or a review comment into a CommunityElement, so both can be handled through one
 * community type. Each overload copies a few fields into fixed slots of the 29-argument
 * constructor, fills every other slot with null, false or 0, and returns null for null input.
 */
package com.rennovik.app.core.network.models;

public final class ReviewResponseKt {
    public static final CommunityElement wrappingCommunityDTO(ReviewElement reviewElement) {
        CommunityElement communityElement = null;
        if (reviewElement != null) {
            String valueOf = String.valueOf(reviewElement.getProjectWarrantyReviewId());
            // The review id goes into slot 11 as a string. If getProjectWarrantyReviewId returns
            // an object that is null, String.valueOf gives the text "null" rather than null. Liked
            // state and like count fill slots 22 and 23.
            communityElement = new CommunityElement(reviewElement.getCreatedAt(), 0, false, reviewElement.getEditedAt(), null, null, null, null, false, null, valueOf, null, false, false, false, false, null, null, null, null, null, reviewElement.isLiked(), reviewElement.getLikeCount(), null, null, null, null, null, null);
        }
        return communityElement;
    }

    public static final CommunityElement wrappingCommunityDTO(ReviewCommentElement reviewCommentElement) {
        CommunityElement communityElement = null;
        if (reviewCommentElement != null) {
            String createdAt = reviewCommentElement.getCreatedAt();
            String editedAt = reviewCommentElement.getEditedAt();
            String uuid = reviewCommentElement.getUuid();
            // The writer is given as a new UserItem that carries only an id; every other user
            // field is left at its default.
            UserItem userItem = new UserItem();
            userItem.setId(reviewCommentElement.getWriterId());
            // Unlike the review overload, this one puts the writer in slot 8, sets slot 9 to true,
            // and passes the uuid in slot 26 while leaving slot 11 null.
            communityElement = new CommunityElement(createdAt, 0, false, editedAt, null, null, null, userItem, true, null, null, null, false, false, false, false, null, null, null, null, null, reviewCommentElement.isLiked(), reviewCommentElement.getLikeCount(), null, null, uuid, null, null, null);
        }
        return communityElement;
    }
}
