package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds a CommunityCommentsElement; null until setResult is called.
 */
public final class WriteCommentBody extends BaseElement {
   public static final int $stable = 8;
   private CommunityCommentsElement result;

   public final CommunityCommentsElement getResult() {
      return this.result;
   }

   public final void setResult(CommunityCommentsElement result) {
      this.result = result;
   }
}
