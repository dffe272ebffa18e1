/*
 * Handles clicks on a community comment row through its CommunityCommentViewHolder. Kind 0 opens
 * the detail screen for the given CommunityElement. Any other kind builds a bottom sheet from
 * BottomPostDialogBinding and toggles its three options so that only one is visible. A comment by
 * the signed-in user that is not marked as by the creator shows option 2, wired to ClickDispatcher
 * with the sheet, the holder and the element id. Every other case shows option 3, wired to
 * MultiClickListener with the sheet and the holder.
 */
package app.community.list;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.UserItem;

import app.click3.MultiClickListener;
import app.databinding.BottomPostDialogBinding;
import app.keyword.inject.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuClickListener implements View.OnClickListener {
    public final CommunityCommentViewHolder holder;
    public final CommunityElement element;
    public final int kind;

    public CommentMenuClickListener(CommunityCommentViewHolder communityCommentViewHolder, CommunityElement communityElement, int kind) {
        this.kind = kind;
        this.holder = communityCommentViewHolder;
        this.element = communityElement;
    }

    @Override
    public final void onClick(View view) {
        // str starts null and is reused. In kind 0 it fills in for a missing project id; in the
        // default branch it collects the comment author's id.
        String str = null;
        switch (this.kind) {
            case 0: {
                CommunityCommentViewHolder viewHolder = this.holder;
                CommunityElement communityElement = this.element;
                // A null element passes null for both the id and the project id instead of
                // failing, and the holder puts both into the intent as extras.
                viewHolder.openCommunityDetail(communityElement != null ? communityElement.getId() : null,
                        communityElement != null ? communityElement.getProjectId() : str);
                return;
            }
            default:
                CommunityCommentViewHolder viewHolder = this.holder;
                CommunityElement communityElement = this.element;
                // This is the community element's id, not the comment's, and only ClickDispatcher
                // receives it.
                String id = communityElement != null ? communityElement.getId() : null;
                // The author id is read from the comment currently bound to the holder's binding
                // at click time, not when the listener was created.
                CommunityCommentsElement communityCommentsElement = viewHolder.binding.element;
                if (communityCommentsElement != null) {
                    UserItem user = communityCommentsElement.getUser();
                    if (user != null) {
                        str = user.getId();
                    }
                }
                // The comment's author is the signed-in user
                if (Intrinsics.areEqual(str, SharedPreferenceExtentionKt.getUserId(viewHolder.context))) {
                    CommunityCommentsElement communityCommentsElement2 = viewHolder.binding.element;
                    // A creator-marked comment falls through to the option-3 sheet even when the
                    // signed-in user wrote it.
                    if (communityCommentsElement2 != null && !communityCommentsElement2.isByCreator()) {
                        BottomPostDialogBinding dialogBinding = BottomPostDialogBinding.inflate(LayoutInflater.from(viewHolder.context));
                        BottomSheetDialog dialog = new BottomSheetDialog(viewHolder.context, R.style.BottomSheetDialogTheme);
                        dialog.setContentView(dialogBinding.getRoot());
                        View appCompatTextView = dialogBinding.tvOption1;
                        appCompatTextView.setVisibility(View.GONE);
                        View appCompatTextView2 = dialogBinding.tvOption2;
                        appCompatTextView2.setVisibility(View.VISIBLE);
                        View appCompatTextView3 = dialogBinding.tvOption3;
                        appCompatTextView3.setVisibility(View.GONE);
                        appCompatTextView2.setOnClickListener(new ClickDispatcher(dialog, viewHolder, id));
                        // Returning here keeps the second sheet below from also being built.
                        dialog.show();
                        return;
                    }
                }
                // Reached for other users' comments, creator-marked comments and rows with no
                // bound comment.
                BottomPostDialogBinding dialogBinding2 = BottomPostDialogBinding.inflate(LayoutInflater.from(viewHolder.context));
                BottomSheetDialog dialog2 = new BottomSheetDialog(viewHolder.context, R.style.BottomSheetDialogTheme);
                dialog2.setContentView(dialogBinding2.getRoot());
                View appCompatTextView4 = dialogBinding2.tvOption1;
                appCompatTextView4.setVisibility(View.GONE);
                View appCompatTextView5 = dialogBinding2.tvOption2;
                appCompatTextView5.setVisibility(View.GONE);
                View appCompatTextView6 = dialogBinding2.tvOption3;
                appCompatTextView6.setVisibility(View.VISIBLE);
                appCompatTextView6.setOnClickListener(new MultiClickListener(dialog2, viewHolder));
                dialog2.show();
                return;
        }
    }
}
