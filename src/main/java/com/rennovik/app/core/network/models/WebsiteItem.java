package com.rennovik.app.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class WebsiteItem implements Parcelable {
   public static final int $stable = 8;
   public static final Parcelable.Creator<WebsiteItem> CREATOR = new WebsiteItem.Creator();
   private String id;
   private Integer iconDrawableId;
   private String url;

   /**
    * The default icon id is 0, not null, so it parcels as 1 followed by 0.
    */
   public WebsiteItem() {
      this(null, null, 0);
   }

   public WebsiteItem(String id, String url, Integer iconDrawableId) {
      this.id = id;
      this.url = url;
      this.iconDrawableId = iconDrawableId;
   }

   public int describeContents() {
      return 0;
   }

   public final Integer getIconDrawableId() {
      return this.iconDrawableId;
   }

   public final String getId() {
      return this.id;
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setIconDrawableId(Integer iconDrawableId) {
      this.iconDrawableId = iconDrawableId;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   /**
    * The write order id, url, icon must match the read order in createFromParcel.
    */
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.id);
      out.writeString(this.url);
      int iconValue;
      // A leading 1 marks a present icon id; a lone 0 marks null.
      if (this.iconDrawableId == null) {
         iconValue = 0;
      } else {
         out.writeInt(1);
         iconValue = this.iconDrawableId;
      }

      out.writeInt(iconValue);
   }

   public static final class Creator implements android.os.Parcelable.Creator<WebsiteItem> {
      public final WebsiteItem createFromParcel(Parcel parcel) {
         String id = parcel.readString();
         String url = parcel.readString();
         Integer iconDrawableId;
         // A 0 means no icon id follows. Any other value means the next int is the id.
         if (parcel.readInt() == 0) {
            iconDrawableId = null;
         } else {
            iconDrawableId = parcel.readInt();
         }

         return new WebsiteItem(id, url, iconDrawableId);
      }

      public final WebsiteItem[] newArray(int size) {
         return new WebsiteItem[size];
      }
   }
}
