/*
 * Fills a reply-info view binding from a CommunityElement that may be null, and does all of this
 * inside the constructor. It sets the like animation progress, the date label, the name text and
 * the like badge. Every read from the element is guarded, so a null element renders as not liked,
 * with zero counts and a date formatted from null. The ReplyInfoType picks whether the name text
 * is visible and how it shows the comment count. The liked flag and the context, type and listener
 * references are kept in public fields.
 */
package com.rennovik.app.project.community;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityElement;

import app.databinding.ReplyInfoBinding;
import app.deeplink.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyInfoManager {

    public kotlin.jvm.functions.Function0<kotlin.Unit> onUpdated;

    public final Context context;

    public final ReplyInfoBinding binding;

    public final CommunityElement community;

    public final ReplyInfoType type;

    public final ReplyInfoCallback listener;

    /**
     * This holds a mutable copy of the liked state, where a null element or a null isLiked yields
     * false.
     */
    public boolean liked;

    public ReplyInfoManager(Context context, ReplyInfoBinding binding, CommunityElement community, ReplyInfoType type, ReplyInfoCallback listener) {
        this.context = context;
        this.binding = binding;
        this.community = community;
        this.type = type;
        this.listener = listener;
        // isLiked is a boxed Boolean, so it is unboxed only after the null check, which avoids a
        // NullPointerException when the value is absent.
        boolean isLiked = false;
        if (community != null) {
            Boolean likedValue = community.isLiked();
            if (likedValue != null) {
                isLiked = likedValue;
            }
        }

        this.liked = isLiked;
        // Progress is set to 1.0 when liked and 0.0 otherwise, which matches the liked field
        // above.
        binding.animationView.setProgress((community != null ? Intrinsics.areEqual(community.isLiked(), Boolean.TRUE) : false) ? 1.0F : 0.0F);
        TextView dateText = binding.dateText;
        String editedAt;
        if (community != null) {
            editedAt = community.getEditedAt();
        } else {
            editedAt = null;
        }

        // An empty editedAt counts as not edited, the same as null.
        boolean notEdited = editedAt == null || editedAt.length() == 0;

        String dateLabel;
        if (!notEdited) {
            // Even for edited items the relative time comes from getCreatedAt, placed into the
            // edited_at format string.
            dateLabel = context.getString(R.string.edited_at, TextFormatKt.formatRelativeTime(community != null ? community.getCreatedAt() : null));
        } else {
            dateLabel = TextFormatKt.formatRelativeTime(community != null ? community.getCreatedAt() : null);
        }

        dateText.setText(dateLabel);
        TextView nameText = binding.nameText;
        // Switching on a null type throws NullPointerException, so type must be non-null.
        switch (type) {
            case CREATOR_UPDATE:
                // The name text shows only when isWriteableUser is TRUE and the login check
                // passes. A null isWriteableUser counts as false.
                if ((community != null ? Intrinsics.areEqual(community.isWriteableUser(), Boolean.TRUE) : false)
                        && SharedPreferenceExtentionKt.isLoggedIn(nameText.getContext())) {
                    nameText.setVisibility(View.VISIBLE);
                } else {
                    nameText.setVisibility(View.GONE);
                }

                // Zero comments shows comment_write. Any other count shows comment_count formatted
                // with that count, so 5 comments gives comment_count with 5.
                nameText.setText((community != null ? community.getCommentsCount() : 0) == 0 ? nameText.getContext().getString(R.string.comment_write) : nameText.getContext().getString(R.string.comment_count, community != null ? community.getCommentsCount() : 0));
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), R.color.gray_50));
                break;
            case POST_DETAIL:
                nameText.setVisibility(View.VISIBLE);
                // The name text is always visible here and always shows the count, even when the
                // count is zero.
                nameText.setText(nameText.getContext().getString(R.string.comment_count, community != null ? community.getCommentsCount() : 0));
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), R.color.gray_50));
                break;
            case REVIEW:
                if ((community != null ? Intrinsics.areEqual(community.isWriteableUser(), Boolean.TRUE) : false)
                        && SharedPreferenceExtentionKt.isLoggedIn(nameText.getContext())) {
                    nameText.setVisibility(View.VISIBLE);
                } else {
                    nameText.setVisibility(View.GONE);
                }

                // The text is always comment_write, and the text color is left unchanged.
                nameText.setText(nameText.getContext().getString(R.string.comment_write));
                break;
            case REPLY:
                // INVISIBLE keeps the view's space in the layout, unlike GONE, and disabling the
                // view stops it from taking clicks.
                nameText.setVisibility(View.INVISIBLE);
                nameText.setEnabled(false);
                break;
            default:
                if ((community != null ? Intrinsics.areEqual(community.isWriteableUser(), Boolean.TRUE) : false)
                        && SharedPreferenceExtentionKt.isLoggedIn(nameText.getContext())) {
                    nameText.setVisibility(View.VISIBLE);
                } else {
                    nameText.setVisibility(View.GONE);
                }

                // Beyond three comments, only the number not already shown is displayed
                nameText.setText((community != null ? community.getCommentsCount() : 0) > 3 ? nameText.getContext().getString(R.string.comment_count2, community != null ? community.getCommentsCount() - 3 : 0) : nameText.getContext().getString(R.string.comment_write));
                // With 5 comments the text is comment_count2 with 2 and the color is blue_80. With
                // 3 or fewer comments it is comment_write in gray_50.
                nameText.setTextColor(ContextCompat.getColor(nameText.getContext(), (community != null ? community.getCommentsCount() : 0) > 3 ? R.color.blue_80 : R.color.gray_50));
        }

        TextView badgeText = binding.badgeText;
        Integer likeCount = community != null ? community.getLikeCount() : null;
        // A missing like count is displayed as 0.
        badgeText.setText(String.valueOf(likeCount != null ? likeCount : 0));
        int likeColor;
        // The badge repeats the liked test: peach_80 when liked and gray_40 otherwise.
        if (community != null ? Intrinsics.areEqual(community.isLiked(), Boolean.TRUE) : false) {
            likeColor = R.color.peach_80;
        } else {
            likeColor = R.color.gray_40;
        }

        badgeText.setTextColor(ContextCompat.getColor(badgeText.getContext(), likeColor));
    }

    /**
     * The callback receives an element together with the ReplyInfoType it was shown with. The
     * constructor only stores the instance.
     */
    public interface ReplyInfoCallback {
        void onActionSelected(CommunityElement element, ReplyInfoType type);
    }

    /**
     * This type drives the constructor's switch, where COMMUNITY has no case of its own and takes
     * the default branch.
     */
    public static enum ReplyInfoType {
        COMMUNITY("COMMUNITY"),
        CREATOR_UPDATE("CREATOR_UPDATE"),
        POST_DETAIL("POST_DETAIL"),
        REVIEW("REVIEW"),
        REPLY("REPLY");

        private final String typeName;

        private ReplyInfoType(final String typeName) {
            this.typeName = typeName;
        }
    }
}
