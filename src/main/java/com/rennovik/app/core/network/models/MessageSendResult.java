/*
 * Holds one message as returned after sending. It carries the text body, content type, thread and
 * message ids, the send time as a string, original and thumbnail image URLs, and the sender's
 * name, image and permalink. It is a mutable bean: getters return stored values unchanged, and
 * setters accept anything, including null, without validation.
 */
package com.rennovik.app.core.network.models;

public final class MessageSendResult {
    public static final int $stable = 8;

    private String body;

    /**
     * Boxed, so null means the value was never supplied. Check it for null before unboxing.
     */
    private Boolean isImageExpired;

    /**
     * Boxed like isImageExpired, so it can be true, false or null, and unboxing a null throws.
     */
    private Boolean isRead;

    private String messageContentType;

    private String messageThreadUuid;

    private String messageUuid;

    private String originalImageFileUrl;

    /**
     * Kept as raw text; this class never parses or checks its format.
     */
    private String sentAt;

    private String thumbnailImageFileUrl;

    private String userFullname;

    private String userImageUrl;

    private String userPermalink;

    public final String getBody() {
        return this.body;
    }

    public final String getMessageContentType() {
        return this.messageContentType;
    }

    public final String getMessageThreadUuid() {
        return this.messageThreadUuid;
    }

    public final String getMessageUuid() {
        return this.messageUuid;
    }

    public final String getOriginalImageFileUrl() {
        return this.originalImageFileUrl;
    }

    public final String getSentAt() {
        return this.sentAt;
    }

    public final String getThumbnailImageFileUrl() {
        return this.thumbnailImageFileUrl;
    }

    public final String getUserFullname() {
        return this.userFullname;
    }

    public final String getUserImageUrl() {
        return this.userImageUrl;
    }

    public final String getUserPermalink() {
        return this.userPermalink;
    }

    /**
     * The two flag accessors are named isImageExpired/setImageExpired and isRead/setRead, so the
     * setters drop the is prefix.
     */
    public final Boolean isImageExpired() {
        return this.isImageExpired;
    }

    public final Boolean isRead() {
        return this.isRead;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setImageExpired(Boolean isImageExpired) {
        this.isImageExpired = isImageExpired;
    }

    public final void setMessageContentType(String messageContentType) {
        this.messageContentType = messageContentType;
    }

    public final void setMessageThreadUuid(String messageThreadUuid) {
        this.messageThreadUuid = messageThreadUuid;
    }

    public final void setMessageUuid(String messageUuid) {
        this.messageUuid = messageUuid;
    }

    public final void setOriginalImageFileUrl(String originalImageFileUrl) {
        this.originalImageFileUrl = originalImageFileUrl;
    }

    public final void setRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public final void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public final void setThumbnailImageFileUrl(String thumbnailImageFileUrl) {
        this.thumbnailImageFileUrl = thumbnailImageFileUrl;
    }

    public final void setUserFullname(String userFullname) {
        this.userFullname = userFullname;
    }

    public final void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public final void setUserPermalink(String userPermalink) {
        this.userPermalink = userPermalink;
    }
}
