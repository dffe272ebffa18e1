/*
 * Parcelable value holder that pairs a CommunityDetailDtoType tag with up to three optional
 * network models: a project content element, a community element and a comments element. Any of
 * the four fields may be null, and equals, hashCode and the parcel format each handle null
 * explicitly. writeToParcel emits each field in a fixed order as an int presence flag followed by
 * the value. The nested CommunityDetailDtoCreator reads that same sequence back, so the two must
 * always change together.
 */
package com.rennovik.app.project.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityDetailDto implements Parcelable {
   public final CommunityDetailDtoType type;
   public final ProjectContentsElement projectElement;
   /**
    * This is the only mutable field. Replacing it after construction changes the equals and
    * hashCode results, which matters while the instance sits in a hash-based collection.
    */
   public CommunityElement communityElement;
   public final CommunityCommentsElement commentsElement;
   public static final Parcelable.Creator<CommunityDetailDto> CREATOR = new CommunityDetailDtoCreator();

   public CommunityDetailDto(CommunityDetailDtoType type, ProjectContentsElement projectElement, CommunityElement communityElement, CommunityCommentsElement commentsElement) {
      this.type = type;
      this.projectElement = projectElement;
      this.communityElement = communityElement;
      this.commentsElement = commentsElement;
   }

   // Default-arguments constructor: bit 0 of the mask drops the type, the elements are always left empty.
   public CommunityDetailDto(CommunityDetailDtoType type, ProjectContentsElement projectElement, CommunityElement communityElement, CommunityCommentsElement commentsElement, int mask) {
      this((mask & 1) != 0 ? null : type, null, null, null);
   }

   public CommunityDetailDto() {
      // Mask 15 has bit 0 set, so the type is dropped as well and every field ends up null.
      this(null, null, null, null, 15);
   }

   /**
    * Type is compared by identity, which holds for enum constants; the three elements are compared
    * with Intrinsics.areEqual.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityDetailDto)) {
         return false;
      } else {
         CommunityDetailDto dto = (CommunityDetailDto) other;
         if (this.type != dto.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.projectElement, dto.projectElement)) {
            return false;
         } else if (!Intrinsics.areEqual(this.communityElement, dto.communityElement)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.commentsElement, dto.commentsElement);
         }
      }
   }

   @Override
   public int hashCode() {
      // This is a 31-multiplier fold where null counts as 0. For example, with all four fields
      // null the steps are 0*31=0, (0+0)*31=0, (0+0)*31=0, and then 0+0, giving 0.
      int result = (this.type == null ? 0 : this.type.hashCode()) * 31;
      result = (result + (this.projectElement == null ? 0 : this.projectElement.hashCode())) * 31;
      result = (result + (this.communityElement == null ? 0 : this.communityElement.hashCode())) * 31;
      return result + (this.commentsElement != null ? this.commentsElement.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CommunityDetailDto(type=" + this.type + ", projectElement=" + this.projectElement + ", communityElement=" + this.communityElement + ", commentsElement=" + this.commentsElement + ')';
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      CommunityDetailDtoType type = this.type;
      // Each field is written as an int flag, 0 for null and 1 for present, followed by its data
      // only when it is present.
      if (type == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // The enum is sent as its constant name. createFromParcel restores it with valueOf, so
         // the name must match a current constant.
         out.writeString(type.name());
      }

      ProjectContentsElement projectElement = this.projectElement;
      if (projectElement == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // Each nested element writes its fields inline into this same parcel, so its CREATOR must
         // read them back at exactly this position.
         projectElement.writeToParcel(out, flags);
      }

      CommunityElement communityElement = this.communityElement;
      if (communityElement == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         communityElement.writeToParcel(out, flags);
      }

      CommunityCommentsElement commentsElement = this.commentsElement;
      if (commentsElement == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         commentsElement.writeToParcel(out, flags);
      }

   }

   public static final class CommunityDetailDtoCreator implements Parcelable.Creator {
      @Override
      public CommunityDetailDto createFromParcel(Parcel parcel) {
         // Reads follow writeToParcel's order: type, project, community, then comments, each
         // preceded by its flag. Reading in any other order shifts every later read.
         CommunityDetailDtoType type = parcel.readInt() == 0 ? null : CommunityDetailDtoType.valueOf(parcel.readString());
         ProjectContentsElement projectElement = parcel.readInt() == 0 ? null : ProjectContentsElement.CREATOR.createFromParcel(parcel);
         CommunityElement communityElement = parcel.readInt() == 0 ? null : CommunityElement.CREATOR.createFromParcel(parcel);
         CommunityCommentsElement commentsElement = parcel.readInt() == 0 ? null : CommunityCommentsElement.CREATOR.createFromParcel(parcel);
         return new CommunityDetailDto(type, projectElement, communityElement, commentsElement);
      }

      @Override
      public CommunityDetailDto[] newArray(int size) {
         return new CommunityDetailDto[size];
      }
   }
}
