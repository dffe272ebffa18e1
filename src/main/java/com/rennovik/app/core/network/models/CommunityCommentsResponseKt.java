/*
 * Converts a comment entry into a CommunityElement, so comments can be handled with the community
 * post model. Only the fields a comment has are copied across.
 */
package com.rennovik.app.core.network.models;

public final class CommunityCommentsResponseKt {
     public static final CommunityElement wrappingCommunityDTO(CommunityCommentsElement communityCommentsElement) {
        if (communityCommentsElement != null) {
            String createdAt = communityCommentsElement.getCreatedAt();
            String id = communityCommentsElement.getId();
            UserItem user = communityCommentsElement.getUser();
            boolean isByCreator = communityCommentsElement.isByCreator();
            boolean hasLeft = communityCommentsElement.getHasLeft();
            Boolean isLiked = communityCommentsElement.isLiked();
            // Creation time, user, creator flag, hasLeft, like state, like count and id are
            // carried over. Every other constructor argument is passed as 0, false or null.
            return new CommunityElement(createdAt, 0, false, null, null, null, null, user, isByCreator, null, null, null, false, false, false, hasLeft, null, null, null, null, null, isLiked, communityCommentsElement.getLikeCount(), null, null, id, null, null, null);
        }
        // A null input gives a null result rather than an empty element.
        return null;
    }
}
