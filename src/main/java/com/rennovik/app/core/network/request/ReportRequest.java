/*
 * Mutable request holder for a report with a main category, a sub category, a description and a
 * list of file strings. All four start null, and the setters store values as given.
 */
package com.rennovik.app.core.network.request;

import java.util.ArrayList;

public final class ReportRequest {
   private String mainCategory;
   private String subCategory;
   private String description;
   /**
    * The files list is held by reference, so changes made to it after setFiles also appear in this
    * request.
    */
   private ArrayList<String> files;
   public static final int $stable = 8;

   public final String getMainCategory() {
      return this.mainCategory;
   }

   public final void setMainCategory(String mainCategory) {
      this.mainCategory = mainCategory;
   }

   public final String getSubCategory() {
      return this.subCategory;
   }

   public final void setSubCategory(String subCategory) {
      this.subCategory = subCategory;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final ArrayList<String> getFiles() {
      return this.files;
   }

   public final void setFiles(ArrayList<String> files) {
      this.files = files;
   }
}
