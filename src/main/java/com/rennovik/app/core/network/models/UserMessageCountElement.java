package com.rennovik.app.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for projects and unread thread ids. Both arrays may be null.
 */
public final class UserMessageCountElement implements Parcelable {
   public static final int $stable = 8;
   public static final Parcelable.Creator<UserMessageCountElement> CREATOR = new UserMessageCountElement.Creator();
   private ProjectContentsElement[] projects;
   private String[] unReadThreads;

   public final ProjectContentsElement[] getProjects() {
      return this.projects;
   }

   public final String[] getUnReadThreads() {
      return this.unReadThreads;
   }

   public final void setProjects(ProjectContentsElement[] projects) {
      this.projects = projects;
   }

   public final void setUnReadThreads(String[] unReadThreads) {
      this.unReadThreads = unReadThreads;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ClassPojo [projects = ");
      builder.append(this.projects);
      builder.append(", unreadThreads = ");
      builder.append(this.unReadThreads);
      builder.append(']');
      return builder.toString();
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      // The write order projects, unread threads must match the read order in createFromParcel.
      out.writeTypedArray(this.projects, flags);
      out.writeStringArray(this.unReadThreads);
   }

   public static final class Creator implements android.os.Parcelable.Creator<UserMessageCountElement> {
      public final UserMessageCountElement createFromParcel(Parcel parcel) {
         // A null array was written as -1 and reads back as null.
         UserMessageCountElement element = new UserMessageCountElement();
         element.projects = parcel.createTypedArray(ProjectContentsElement.CREATOR);
         element.unReadThreads = parcel.createStringArray();
         return element;
      }

      public final UserMessageCountElement[] newArray(int size) {
         return new UserMessageCountElement[size];
      }
   }
}
