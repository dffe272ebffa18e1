/*
 * Mutable request holder for a review tied to a project warranty id, with keyword strings, body
 * text and file strings. All fields start null.
 */
package com.rennovik.app.core.network.request;

import java.util.ArrayList;

public final class ReviewRequest {
   /**
    * The warranty id is kept as a String here, while PledgeNotificationRequest holds such ids as
    * Long values.
    */
   private String projectWarrantyId;
   private ArrayList<String> keywords;
   private String body;
   private ArrayList<String> files;
   public static final int $stable = 8;

   public final String getProjectWarrantyId() {
      return this.projectWarrantyId;
   }

   public final void setProjectWarrantyId(String projectWarrantyId) {
      this.projectWarrantyId = projectWarrantyId;
   }

   public final ArrayList<String> getKeywords() {
      return this.keywords;
   }

   public final void setKeywords(ArrayList<String> keywords) {
      this.keywords = keywords;
   }

   public final String getBody() {
      return this.body;
   }

   public final void setBody(String body) {
      this.body = body;
   }

   public final ArrayList<String> getFiles() {
      return this.files;
   }

   public final void setFiles(ArrayList<String> files) {
      this.files = files;
   }
}
