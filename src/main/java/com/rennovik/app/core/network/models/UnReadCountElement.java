package com.rennovik.app.core.network.models;

/**
 * Pairs two UserMessageCountElement values, one for asCreator and one for asUser. Each stays null
 * until set.
 */
public final class UnReadCountElement {
   public static final int $stable = 8;
   private UserMessageCountElement asCreator;
   private UserMessageCountElement asUser;

   public final UserMessageCountElement getAsCreator() {
      return this.asCreator;
   }

   public final UserMessageCountElement getAsUser() {
      return this.asUser;
   }

   public final void setAsCreator(UserMessageCountElement asCreator) {
      this.asCreator = asCreator;
   }

   public final void setAsUser(UserMessageCountElement asUser) {
      this.asUser = asUser;
   }
}
