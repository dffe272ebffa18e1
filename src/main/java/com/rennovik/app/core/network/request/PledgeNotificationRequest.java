/*
 * Mutable request holder for notification preferences: two lists of project warranty ids, one to
 * enable and one to disable, plus four on/off flags for project notices, messages, newsletters and
 * follow mail. Every field starts null and changes only through its setter.
 */
package com.rennovik.app.core.network.request;

import java.util.List;

public final class PledgeNotificationRequest {
   /**
    * The two lists are kept apart and stored as the given references, and no check here ties one
    * to the other.
    */
   private List<Long> enableProjectWarrantyIds;
   private List<Long> disableProjectWarrantyIds;
   /**
    * Boxed Boolean flags allow a third state, null, meaning the flag was never set, besides true
    * and false.
    */
   private Boolean isReceiveProjectNotification;
   private Boolean isReceiveMessageNotification;
   private Boolean isReceiveNewsletters;
   private Boolean isReceiveFollowMail;
   public static final int $stable = 8;

   public final List<Long> getEnableProjectWarrantyIds() {
      return this.enableProjectWarrantyIds;
   }

   public final void setEnableProjectWarrantyIds(List<Long> enableProjectWarrantyIds) {
      this.enableProjectWarrantyIds = enableProjectWarrantyIds;
   }

   public final List<Long> getDisableProjectWarrantyIds() {
      return this.disableProjectWarrantyIds;
   }

   public final void setDisableProjectWarrantyIds(List<Long> disableProjectWarrantyIds) {
      this.disableProjectWarrantyIds = disableProjectWarrantyIds;
   }

   /**
    * Getters keep the is prefix of the field names while setters drop it; for example,
    * isReceiveNewsletters pairs with setReceiveNewsletters.
    */
   public final Boolean isReceiveProjectNotification() {
      return this.isReceiveProjectNotification;
   }

   public final void setReceiveProjectNotification(Boolean isReceiveProjectNotification) {
      this.isReceiveProjectNotification = isReceiveProjectNotification;
   }

   public final Boolean isReceiveMessageNotification() {
      return this.isReceiveMessageNotification;
   }

   public final void setReceiveMessageNotification(Boolean isReceiveMessageNotification) {
      this.isReceiveMessageNotification = isReceiveMessageNotification;
   }

   public final Boolean isReceiveNewsletters() {
      return this.isReceiveNewsletters;
   }

   public final void setReceiveNewsletters(Boolean isReceiveNewsletters) {
      this.isReceiveNewsletters = isReceiveNewsletters;
   }

   public final Boolean isReceiveFollowMail() {
      return this.isReceiveFollowMail;
   }

   public final void setReceiveFollowMail(Boolean isReceiveFollowMail) {
      this.isReceiveFollowMail = isReceiveFollowMail;
   }
}
