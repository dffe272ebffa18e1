/*
 * Handles the actions in a community post's bottom sheet: editing, the notice action and deletion.
 * The kind field picks the branch. Two constructors fix the kind (3 and 1), and the third takes it
 * explicitly. Every branch dismisses the sheet. The notice and delete branches build a
 * confirmation dialog whose confirm callback is a CommunityItemClickListener made from the same
 * fragment and item.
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
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.community.CommunityViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityPostClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 and 2 edit, 1 runs the notice action, and 3 or any other value
     * asks to delete.
     */
    public final int kind;
    public final BottomSheetDialog dialog;
    public final CommunityFragment fragment;
    public final CommunityElement item;

    /**
     * Fixes kind to 3, so this argument order always leads to the delete confirmation.
     */
    public CommunityPostClickListener(BottomSheetDialog aVar, CommunityFragment communityFragment, CommunityElement communityElement) {
            this.kind = 3;
            this.dialog = aVar;
            this.fragment = communityFragment;
            this.item = communityElement;
        }

    /**
     * General form: kind is taken as given, for example 0 or 2 for the edit branch.
     */
    public CommunityPostClickListener(CommunityElement communityElement, CommunityFragment communityFragment, BottomSheetDialog aVar, int kind) {
            this.kind = kind;
            this.item = communityElement;
            this.fragment = communityFragment;
            this.dialog = aVar;
        }

    /**
     * Fixes kind to 1, the notice branch.
     */
    public CommunityPostClickListener(CommunityFragment communityFragment, CommunityElement communityElement, BottomSheetDialog aVar) {
            this.kind = 1;
            this.fragment = communityFragment;
            this.item = communityElement;
            this.dialog = aVar;
        }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
            AppCompatDialog dialog;
            CommunityFragment fragment;
            CommunityElement item;
            switch (this.kind) {
                    case 0:
                        {
                                item = this.item;
                                fragment = this.fragment;
                                dialog = this.dialog;
                                int community_default = CommunityFragment.DEFAULT_ARG;
                                Intrinsics.checkNotNullParameter(item, "$item");
                                Intrinsics.checkNotNullParameter(fragment, "this$0");
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                // Posts whose writtenApp is "WEB" are not edited in the app. The
                                // comparison is null-safe, so a null writtenApp goes to the in-app
                                // edit path.
                                if (Intrinsics.areEqual(item.getWrittenApp(), "WEB")) {
                                        Context context3 = fragment.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(context3,  "requireActivity()");
                                        String string2 = context3.getString(R.string.webpost_edit_web);
                                        // Only a message and a confirm label are passed; the
                                        // cancel label, callback and remaining arguments are null.
                                        new ConfirmDialogBuilder(context3, null, string2, context3.getString(R.string.confirm), null, null, null, null, null, null, null, null);
                                        dialog.dismiss();
                                } else {
                                        // The fragment's project id and both permalinks are
                                        // written onto this same item before launch, so the write
                                        // screen receives them with the post.
                                        item.setProjectId(fragment.projectId);
                                        item.setCreatorPermalink(fragment.creatorPermalink);
                                        item.setProjectPermalink(fragment.projectPermalink);
                                        ActivityResultLauncher<CommunityElement> launcher = fragment.writePostLauncher;
                                        // If the fragment has no launcher, nothing opens, but the
                                        // sheet is still dismissed below.
                                        if (launcher != null) {
                                                launcher.launch(item, null);
                                        }
                                        dialog.dismiss();
                                }
                                return;
                        }
                    case 1:
                        {
                                fragment = this.fragment;
                                item = this.item;
                                dialog = this.dialog;
                                int community_default = CommunityFragment.DEFAULT_ARG;
                                Intrinsics.checkNotNullParameter(fragment, "this$0");
                                Intrinsics.checkNotNullParameter(item, "$item");
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                // When the fragment has no project id or the post has no id, the
                                // branch only dismisses the sheet. This check also guarantees that
                                // the checkNotNull calls below pass.
                                if (fragment.projectId != null && item.getId() != null) {
                                        // A post that is already a notice goes straight to
                                        // putNotice without confirmation; any other post must be
                                        // confirmed first.
                                        if (item.isNotice()) {
                                                CommunityViewModel viewModel = fragment.getViewModel();
                                                String str = fragment.projectId;
                                                Intrinsics.checkNotNull(str);
                                                String id = item.getId();
                                                Intrinsics.checkNotNull(id);
                                                viewModel.putNotice(str, id, item);
                                        }
                                        else {
                                                Context context = fragment.requireActivity();
                                                Intrinsics.checkNotNullExpressionValue(context,  "requireActivity()");
                                                String visibleTo = item.getVisibleTo();
                                                // A post visible to "BACKER" gets the backer-only
                                                // notice message; any other value, including null,
                                                // gets the general one.
                                                String string = fragment.getString(Intrinsics.areEqual(visibleTo, "BACKER") ? R.string.alert_msg_community_notice_only_backer : R.string.alert_msg_community_notice);

                                                // Kind 1 of CommunityItemClickListener becomes the
                                                // confirm callback for this notice request.
                                                app.community.CommunityItemClickListener cncl = new app.community.CommunityItemClickListener(fragment, item, 1);
                                                new ConfirmDialogBuilder(context, null, string, context.getString(R.string.confirm), context.getString(R.string.cancel), cncl, null, null, null, null, null, null);
                                                dialog.dismiss();
                                        }

                                }
                                // Runs on every path of this branch, including the early exit when
                                // an id is missing.
                                dialog.dismiss();
                                return;
                        }
                    case 2:
                        {
                                item = this.item;
                                fragment = this.fragment;
                                dialog = this.dialog;
                                int community_default = CommunityFragment.DEFAULT_ARG;
                                Intrinsics.checkNotNullParameter(item, "$item");
                                Intrinsics.checkNotNullParameter(fragment, "this$0");
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                // Same steps as kind 0: web posts get the edit-on-web message, and
                                // other posts are filled with the project id and permalinks and
                                // launched for editing.
                                if (Intrinsics.areEqual(item.getWrittenApp(), "WEB")) {
                                        Context context23 = fragment.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(context23,  "requireActivity()");
                                        String string3 = context23.getString(R.string.webpost_edit_web);
                                        new ConfirmDialogBuilder(context23, null, string3, context23.getString(R.string.confirm), null, null, null, null, null, null, null, null);
                                        dialog.dismiss();
                                } else {
                                        item.setProjectId(fragment.projectId);
                                        item.setCreatorPermalink(fragment.creatorPermalink);
                                        item.setProjectPermalink(fragment.projectPermalink);
                                        ActivityResultLauncher<CommunityElement> launcher = fragment.writePostLauncher;
                                        if (launcher != null) {
                                                launcher.launch(item, null);
                                        }
                                        dialog.dismiss();
                                }
                                return;
                        }
                    default:
                        {
                                dialog = this.dialog;
                                fragment = this.fragment;
                                item = this.item;
                                int community_default = CommunityFragment.DEFAULT_ARG;
                                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                                Intrinsics.checkNotNullParameter(fragment, "this$0");
                                Intrinsics.checkNotNullParameter(item, "$item");
                                // The sheet is closed first, and the delete confirmation is then
                                // built on the activity context.
                                dialog.dismiss();
                                Context context2 = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(context2,  "requireActivity()");
                                String string4 = context2.getString(R.string.alert_msg_delete_post);
                                // Kind 0 of CommunityItemClickListener becomes the confirm
                                // callback. The dialog uses the delete and cancel labels.
                                app.community.CommunityItemClickListener  deleteListener = new app.community.CommunityItemClickListener(fragment, item, 0);
                                new ConfirmDialogBuilder(context2, null, string4, context2.getString(R.string.delete), context2.getString(R.string.cancel), deleteListener, null, null, null, null, null, null);
                                return;
                        }
            }
        }
}
