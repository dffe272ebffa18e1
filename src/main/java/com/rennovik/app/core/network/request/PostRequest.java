/*
 * Mutable request holder for a post: its body text, a post type string and a visible-to string,
 * each null until set. No value is checked here, so any string passes through the setters
 * unchanged.
 */
package com.rennovik.app.core.network.request;

public final class PostRequest {
   private String body;
   private String postType;
   private String visibleTo;
   public static final int $stable = 8;

   public final String getBody() {
      return this.body;
   }

   public final void setBody(String body) {
      this.body = body;
   }

   public final String getPostType() {
      return this.postType;
   }

   public final void setPostType(String postType) {
      this.postType = postType;
   }

   public final String getVisibleTo() {
      return this.visibleTo;
   }

   public final void setVisibleTo(String visibleTo) {
      this.visibleTo = visibleTo;
   }
}
