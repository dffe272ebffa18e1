/*
 * Handles the bottom-sheet actions for a post in the creator update list: editing, deletion and
 * the notice action. The kind field chooses the branch, and every branch dismisses the sheet. The
 * delete and notice branches build a confirmation dialog whose callback is a
 * CreatorUpdateDialogClickListener. Its kind 1 shows progress and deletes the post; its kind 0
 * calls putNotice. Kind values here do not match those of CommunityPostClickListener: here 1
 * deletes and 3 runs the notice action.
 */
package app.community;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;

import app.induce.ConfirmDialogBuilder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.project.community.CommunityViewModel;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CreatorUpdateActionClickListener implements View.OnClickListener {
    /**
     * 0 and 2 edit, with 2 also copying the funding status. 1 asks to delete, and 3 or any other
     * value runs the notice action.
     */
    public final int kind;
    public final BottomSheetDialog dialog;
    public final CreatorUpdateCommunityFragment creatorUpdateCommunityFragment;
    public final CommunityElement communityElement;

    /**
     * Fixes kind to 1, the delete branch.
     */
    public CreatorUpdateActionClickListener(BottomSheetDialog aVar, CreatorUpdateCommunityFragment creatorUpdateCommunityFragment, CommunityElement communityElement) {
            this.kind = 1;
            this.dialog = aVar;
            this.creatorUpdateCommunityFragment = creatorUpdateCommunityFragment;
            this.communityElement = communityElement;
        }

    /**
     * General form: kind is taken as given.
     */
    public CreatorUpdateActionClickListener(CommunityElement communityElement, CreatorUpdateCommunityFragment creatorUpdateCommunityFragment, BottomSheetDialog aVar,
            int kind) {
            this.kind = kind;
            this.communityElement = communityElement;
            this.creatorUpdateCommunityFragment = creatorUpdateCommunityFragment;
            this.dialog = aVar;
        }

    /**
     * Fixes kind to 3, which reaches the notice action through the default branch.
     */
    public CreatorUpdateActionClickListener(CreatorUpdateCommunityFragment creatorUpdateCommunityFragment, CommunityElement communityElement, BottomSheetDialog aVar) {
            this.kind = 3;
            this.creatorUpdateCommunityFragment = creatorUpdateCommunityFragment;
            this.communityElement = communityElement;
            this.dialog = aVar;
        }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
            AppCompatDialog dialog;
            CreatorUpdateCommunityFragment creatorUpdateCommunityFragment;
            CommunityElement item;
            switch (this.kind) {
                    case 0:
                        {
                                item = this.communityElement;
                                creatorUpdateCommunityFragment = this.creatorUpdateCommunityFragment;
                                dialog = this.dialog;
                                int site_default_index = CreatorUpdateCommunityFragment.DEFAULT_INDEX;
                                Intrinsics.checkNotNullParameter(item, "$item");
                                Intrinsics.checkNotNullParameter(creatorUpdateCommunityFragment, "this$0");
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                // Posts whose writtenApp is "WEB" only get the edit-on-web
                                // message. The comparison is null-safe, so a null value takes the
                                // in-app edit path.
                                if (Intrinsics.areEqual(item.getWrittenApp(), "WEB")) {
                                        Context context3 = creatorUpdateCommunityFragment.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(context3,  "requireActivity()");
                                        String string2 = context3.getString(R.string.webpost_edit_web);
                                        new ConfirmDialogBuilder(context3, null, string2, context3.getString(R.string.confirm), null, null, null, null, null, null, null, null);
                                        dialog.dismiss();
                                } else {
                                        // Copies the fragment's project id and permalinks onto the
                                        // item. Unlike kind 2, no project status is set here.
                                        item.setProjectId(creatorUpdateCommunityFragment.projectId);
                                        item.setCreatorPermalink(creatorUpdateCommunityFragment.creatorPermalink);
                                        item.setProjectPermalink(creatorUpdateCommunityFragment.projectPermalink);
                                        ActivityResultLauncher<CommunityElement> launcher = creatorUpdateCommunityFragment.writePostLauncher;
                                        // With no launcher registered, nothing opens, but the
                                        // sheet is still dismissed.
                                        if (launcher != null) {
                                                launcher.launch(item, null);
                                        }
                                        dialog.dismiss();
                                }
                                return;
                        }
                    case 1:
                        {
                                dialog = this.dialog;
                                creatorUpdateCommunityFragment = this.creatorUpdateCommunityFragment;
                                item = this.communityElement;
                                int site_default_index = CreatorUpdateCommunityFragment.DEFAULT_INDEX;
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                Intrinsics.checkNotNullParameter(creatorUpdateCommunityFragment, "this$0");
                                Intrinsics.checkNotNullParameter(item, "$item");
                                // The sheet is closed before the delete confirmation is built.
                                dialog.dismiss();
                                Context context2 = creatorUpdateCommunityFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(context2,  "requireActivity()");
                                String string3 = context2.getString(R.string.alert_msg_delete_post);
                                // Kind 1 makes the confirm callback call showProgress and then
                                // deletePost with the fragment's project id and the post's id.
                                app.community.CreatorUpdateDialogClickListener  creatorUpdateDialogClickListener = new app.community.CreatorUpdateDialogClickListener(creatorUpdateCommunityFragment, item, 1);
                                new ConfirmDialogBuilder(context2, null, string3, context2.getString(R.string.delete), context2.getString(R.string.cancel), creatorUpdateDialogClickListener, null, null, null, null, null, null);
                                return;
                        }
                    case 2:
                        {
                                item = this.communityElement;
                                creatorUpdateCommunityFragment = this.creatorUpdateCommunityFragment;
                                dialog = this.dialog;
                                int site_default_index = CreatorUpdateCommunityFragment.DEFAULT_INDEX;
                                Intrinsics.checkNotNullParameter(item, "$item");
                                Intrinsics.checkNotNullParameter(creatorUpdateCommunityFragment, "this$0");
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                // Same web check as kind 0; only the in-app path differs.
                                if (Intrinsics.areEqual(item.getWrittenApp(), "WEB")) {
                                        Context context4 = creatorUpdateCommunityFragment.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(context4,  "requireActivity()");
                                        String string4 = context4.getString(R.string.webpost_edit_web);
                                        new ConfirmDialogBuilder(context4, null, string4, context4.getString(R.string.confirm), null, null, null, null, null, null, null, null);
                                        dialog.dismiss();
                                } else {
                                        item.setProjectId(creatorUpdateCommunityFragment.projectId);
                                        item.setCreatorPermalink(creatorUpdateCommunityFragment.creatorPermalink);
                                        item.setProjectPermalink(creatorUpdateCommunityFragment.projectPermalink);
                                        // Only this edit branch also sets the project status,
                                        // taken from the fragment's fundingStatus.
                                        item.setProjectStatus(creatorUpdateCommunityFragment.fundingStatus);
                                        ActivityResultLauncher<CommunityElement> launcher = creatorUpdateCommunityFragment.writePostLauncher;
                                        if (launcher != null) {
                                                launcher.launch(item, null);
                                        }
                                        dialog.dismiss();
                                }
                                return;
                        }
                    default:
                        {
                                creatorUpdateCommunityFragment = this.creatorUpdateCommunityFragment;
                                item = this.communityElement;
                                dialog = this.dialog;
                                int site_default_index = CreatorUpdateCommunityFragment.DEFAULT_INDEX;
                                Intrinsics.checkNotNullParameter(creatorUpdateCommunityFragment, "this$0");
                                Intrinsics.checkNotNullParameter(item, "$item");
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                // Without a project id or a post id, the branch only dismisses the
                                // sheet. The check also guarantees that the checkNotNull calls
                                // below pass.
                                if (creatorUpdateCommunityFragment.projectId != null && item.getId() != null) {
                                        // A post that is already a notice goes straight to
                                        // putNotice; any other post needs confirmation.
                                        if (item.isNotice()) {
                                                CommunityViewModel viewModel = creatorUpdateCommunityFragment.getCommunityViewModel();
                                                String str = creatorUpdateCommunityFragment.projectId;
                                                Intrinsics.checkNotNull(str);
                                                String id = item.getId();
                                                Intrinsics.checkNotNull(id);
                                                viewModel.putNotice(str, id, item);
                                        }
                                        else {
                                                Context context = creatorUpdateCommunityFragment.requireActivity();
                                                Intrinsics.checkNotNullExpressionValue(context,  "requireActivity()");
                                                String visibleTo = item.getVisibleTo();
                                                // Posts visible to "BACKER" get the backer-only
                                                // message; any other value, including null, gets the
                                                // general notice message.
                                                String string = creatorUpdateCommunityFragment.getString(Intrinsics.areEqual(visibleTo, "BACKER") ? R.string.alert_msg_community_notice_only_backer : R.string.alert_msg_community_notice);

                                                // Kind 0 makes the confirm callback call putNotice
                                                // with the same project id, post id and post.
                                                app.community.CreatorUpdateDialogClickListener cl = new app.community.CreatorUpdateDialogClickListener(creatorUpdateCommunityFragment, item, 0);
                                                new ConfirmDialogBuilder(context, null, string, context.getString(R.string.confirm), context.getString(R.string.cancel), cl, null, null, null, null, null, null);
                                                dialog.dismiss();
                                        }

                                }
                                // Runs on every path of this branch, including when an id is
                                // missing.
                                dialog.dismiss();
                                return;
                        }
            }
        }
}
