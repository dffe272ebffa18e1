/*
 * Three constants that tag a CommunityDetailDto as a comment header, content or empty entry.
 */
package com.rennovik.app.project.community;

public enum CommunityDetailDtoType {
    COMMENT_HEADER,
    COMMENT_CONTENT,
    COMMENT_EMPTY,
}
