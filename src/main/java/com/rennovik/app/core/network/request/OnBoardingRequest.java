/*
 * Mutable request holder for onboarding answers: category ids, an age range, a gender and a device
 * key. All fields start null, and each setter stores exactly what it is given.
 */
package com.rennovik.app.core.network.request;

import java.util.ArrayList;

public final class OnBoardingRequest {
   /**
    * The setter keeps the caller's list reference, so later changes to that list show in this
    * request.
    */
   private ArrayList<Integer> categoryIds;
   private Integer ageRange;
   private String gender;
   private String deviceKey;
   public static final int $stable = 8;

   public final ArrayList<Integer> getCategoryIds() {
      return this.categoryIds;
   }

   public final void setCategoryIds(ArrayList<Integer> categoryIds) {
      this.categoryIds = categoryIds;
   }

   public final Integer getAgeRange() {
      return this.ageRange;
   }

   public final void setAgeRange(Integer ageRange) {
      this.ageRange = ageRange;
   }

   public final String getGender() {
      return this.gender;
   }

   public final void setGender(String gender) {
      this.gender = gender;
   }

   public final String getDeviceKey() {
      return this.deviceKey;
   }

   public final void setDeviceKey(String deviceKey) {
      this.deviceKey = deviceKey;
   }
}
