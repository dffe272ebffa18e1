/*
 * Value holder for one list row: a row type, a post element and a comment element. Its equals,
 * hashCode and toString are built over all three fields. The mask constructor and the no-argument
 * constructor fill in defaults in the style of a Kotlin data class.
 */
package app.community;

import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.project.community.CommunityContentCommentUiType;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityContentCommentUiDto {
		public final CommunityContentCommentUiType type;
		/**
		 * The only non-final field. If it is reassigned after the object is placed in a hash-based
		 * collection, the object's hashCode changes.
		 */
		public CommunityElement communityElement;
		public final CommunityCommentsElement commentsElement;

		public CommunityContentCommentUiDto(CommunityContentCommentUiType type, CommunityElement communityElement, CommunityCommentsElement commentsElement) {
			this.type = type;
			this.communityElement = communityElement;
			this.commentsElement = commentsElement;
		}
		/**
		 * Each set bit in mask replaces an argument with null: bit 1 clears type and bit 2 clears
		 * communityElement. commentsElement is passed as null regardless of the mask. For example,
		 * mask 2 keeps type and clears communityElement.
		 */
		public CommunityContentCommentUiDto(CommunityContentCommentUiType type, CommunityElement communityElement, CommunityCommentsElement commentsElement, int mask) {
			this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : communityElement, null);
		}

		public CommunityContentCommentUiDto() {
			// Mask 7 sets every bit, so this constructor yields an instance whose fields are all
			// null.
			this(null, null, null, 7);
		}

		@Override
		public boolean equals(Object other) {
			if (this == other)
				return true;
			if (!(other instanceof CommunityContentCommentUiDto))
				return false;

			CommunityContentCommentUiDto castOther = (CommunityContentCommentUiDto) other;
			// The type is compared by identity. The two elements go through Intrinsics.areEqual,
			// which treats two nulls as equal and otherwise calls equals.
			if (type != castOther.type) {
				return false;
			}
			if (!Intrinsics.areEqual(communityElement, castOther.communityElement)) {
				return false;
			}
			if (!Intrinsics.areEqual(commentsElement, castOther.commentsElement)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Multiplies by 31 in field order, with a null field counting as 0. For example, field
			// hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
			return (31 * ((31 * ((type != null ? type.hashCode() : 0)) + ((communityElement != null ? communityElement.hashCode() : 0)))) + ((commentsElement != null ? commentsElement.hashCode() : 0)));
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("CommunityContentCommentUiDto(type=");
			builder.append(type);
			builder.append(", communityElement=");
			builder.append(communityElement);
			builder.append(", commentsElement=");
			builder.append(commentsElement);
			builder.append(')');
			return builder.toString();
		}
	}
