package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds a BaseListResultElement of badges; null until set.
 */
public final class UserBadgeBody extends BaseElement {
   public static final int $stable = 8;
   private BaseListResultElement<UserBadgeElement> result;

   public final BaseListResultElement<UserBadgeElement> getResult() {
      return this.result;
   }

   public final void setResult(BaseListResultElement<UserBadgeElement> result) {
      this.result = result;
   }
}
