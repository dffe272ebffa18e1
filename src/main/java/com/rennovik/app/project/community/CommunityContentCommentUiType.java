/*
 * Two-value enum whose constants name the community UI item kinds.
 */
package com.rennovik.app.project.community;

public enum CommunityContentCommentUiType {
    COMMUNITY_CONTENT,
    COMMUNITY_COMMENT,
}
