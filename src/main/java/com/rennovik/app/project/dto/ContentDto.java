/*
 * Parcelable value that holds a content type and three URL strings. equals tolerates null in every
 * field. However, hashCode dereferences type, url and videoThumbnailUrl, and writeToParcel
 * dereferences type, so those fields are expected to be non-null. The parcel holds four strings in
 * field order, and ContentDtoCreator reads them back in the same order.
 */
package com.rennovik.app.project.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDto implements Parcelable {
   public final ContentType type;
   public final String samplingUrl;
   public final String url;
   public final String videoThumbnailUrl;
   public static final Parcelable.Creator<ContentDto> CREATOR = new ContentDtoCreator();

   public ContentDto(ContentType type, String samplingUrl, String url, String videoThumbnailUrl) {
      this.type = type;
      this.samplingUrl = samplingUrl;
      this.url = url;
      this.videoThumbnailUrl = videoThumbnailUrl;
   }

   @Override
   public String toString() {
      return "ContentDto(type=" + this.type + ", samplingUrl=" + this.samplingUrl + ", url=" + this.url + ", videoThumbnailUrl=" + this.videoThumbnailUrl + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentDto)) {
         return false;
      } else {
         ContentDto dto = (ContentDto)other;
         if (this.type != dto.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.samplingUrl, dto.samplingUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, dto.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.videoThumbnailUrl, dto.videoThumbnailUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null type, url or videoThumbnailUrl throws NullPointerException in this method. Only
      // samplingUrl falls back to 0.
      int typeHash = this.type.hashCode();
      String samplingUrl = this.samplingUrl;
      int samplingHash = 0;
      if (samplingUrl != null) {
         samplingHash = samplingUrl.hashCode();
      }

      return ((typeHash * 31 + samplingHash) * 31 + this.url.hashCode()) * 31 + this.videoThumbnailUrl.hashCode();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The type is sent as its constant name, so a null type throws here.
      out.writeString(this.type.name());
      // writeString accepts null, so a null URL comes back as null.
      out.writeString(this.samplingUrl);
      out.writeString(this.url);
      out.writeString(this.videoThumbnailUrl);
   }

   public static final class ContentDtoCreator implements Parcelable.Creator {
      @Override
      public ContentDto createFromParcel(Parcel parcel) {
         // valueOf throws IllegalArgumentException for a name that is not a current ContentType
         // constant. The reads follow writeToParcel's order.
         ContentType type = ContentType.valueOf(parcel.readString());
         String samplingUrl = parcel.readString();
         String url = parcel.readString();
         String videoThumbnailUrl = parcel.readString();
         return new ContentDto(type, samplingUrl, url, videoThumbnailUrl);
      }

      @Override
      public ContentDto[] newArray(int size) {
         return new ContentDto[size];
      }
   }
}
