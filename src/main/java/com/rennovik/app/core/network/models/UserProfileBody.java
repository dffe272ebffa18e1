package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds a UserItem; null until setResult is called.
 */
public final class UserProfileBody extends BaseElement {
   public static final int $stable = 8;
   private UserItem result;

   public final UserItem getResult() {
      return this.result;
   }

   public final void setResult(UserItem result) {
      this.result = result;
   }
}
