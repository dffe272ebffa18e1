/*
 * Two constants that distinguish video content from image content for ContentDto.
 */
package com.rennovik.app.project.dto;

public enum ContentType {
    VIDEO, IMAGE,
}
