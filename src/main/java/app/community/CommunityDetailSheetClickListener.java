/*
 * Click handler for the options in a post's bottom sheet on CommunityDetailActivity, with the
 * action chosen by an int type code. Codes 0 and 2 both edit the post. Code 1 deals with notice
 * status: it calls putNotice directly when the post is already a notice, and otherwise shows a
 * confirmation. Code 3 asks the user to confirm a report. Any other code asks the user to confirm
 * deletion. Confirmations are built with ConfirmDialogBuilder, which receives a second listener:
 * CommunityDetailDialogClickListener code 1 for reports, DialogClickListener for notices, and a
 * lambda for deletion. Every path dismisses the bottom sheet.
 */
package app.community;

import android.content.DialogInterface;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.project.community.CommunityDetailViewModel;

import app.induce.ConfirmDialogBuilder;
import app.deeplink.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityDetailSheetClickListener implements View.OnClickListener {
    public final int type;

    public final BottomSheetDialog dialog;
    public final CommunityDetailActivity activity;

    /**
     * Every branch makes the same two assignments. The second constructor stores the same values
     * but takes them in a different argument order.
     */
    public CommunityDetailSheetClickListener(BottomSheetDialog dialog, CommunityDetailActivity activity, int type) {
        this.type = type;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.dialog = dialog;
                this.activity = activity;
                return;
        }
    }

    public CommunityDetailSheetClickListener(CommunityDetailActivity activity, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0: {
                CommunityDetailActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                editPost(activity, dialog);
                return;
            }
            case 1: {
                CommunityDetailActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                // Nothing is sent unless projectId and the post's id are set, yet the sheet is
                // still dismissed after these checks.
                if (activity.projectId != null) {
                    CommunityElement post = activity.community;
                    if ((post != null ? post.getId() : null) != null) {
                        CommunityElement post1 = activity.community;
                        if (post1 != null && post1.isNotice()) {
                            CommunityDetailViewModel model = activity.getViewModel();
                            String projectId = activity.projectId;
                            Intrinsics.checkNotNull(projectId);
                            CommunityElement post2 = activity.community;
                            Intrinsics.checkNotNull(post2);
                            String id = post2.getId();
                            Intrinsics.checkNotNull(id);
                            model.putNotice(projectId, id, activity.community);
                        } else {
                            CommunityElement post2 = activity.community;
                            // The message depends on the post's visibleTo: BACKER selects the
                            // backer-only text, and anything else, including null, selects the
                            // general notice text.
                            String message = Intrinsics.areEqual(post2 != null ? post2.getVisibleTo() : null, "BACKER")
                                    ? activity.getString(R.string.alert_msg_community_notice_only_backer)
                                    : activity.getString(R.string.alert_msg_community_notice);
                            // DialogClickListener receives only the activity, so whatever it does
                            // after confirmation comes from the activity's state.
                            DialogClickListener listener = new DialogClickListener(activity);
                            String confirm = activity.getString(R.string.confirm);
                            String cancel = activity.getString(R.string.cancel);
                            new ConfirmDialogBuilder(activity, null, message, confirm, cancel, listener, null, null, null, null, null, null);
                            dialog.dismiss();
                        }
                    }
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                CommunityDetailActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                editPost(activity, dialog);
                return;
            }
            case 3: {
                BottomSheetDialog dialog = this.dialog;
                CommunityDetailActivity activity = this.activity;
                dialog.dismiss();
                String message = activity.getString(R.string.report_community_message);
                // The report confirmation reuses CommunityDetailDialogClickListener with code 1,
                // which is its progress-then-toast path.
                CommunityDetailDialogClickListener listener = new CommunityDetailDialogClickListener(activity, 1);
                String report = activity.getString(R.string.report);
                String cancel = activity.getString(R.string.cancel);
                new ConfirmDialogBuilder(activity, null, message, report, cancel, listener, null, null, null, null, null, null);
                return;
            }
            default: {
                BottomSheetDialog dialog = this.dialog;
                CommunityDetailActivity activity = this.activity;
                dialog.dismiss();
                String message = activity.getString(R.string.alert_msg_delete_post);
                // Deletion runs only if the confirm button fires. It then shows progress and asks
                // the view model to delete, passing the activity's projectId and communityId
                // without checking them for null.
                DialogInterface.OnClickListener listener = (d, which) -> {
                    activity.showProgress(true);
                    activity.getViewModel().deleteCommunity(activity.projectId, activity.communityId);
                };
                String delete = activity.getString(R.string.delete);
                String cancel = activity.getString(R.string.cancel);
                new ConfirmDialogBuilder(activity, null, message, delete, cancel, listener, null, null, null, null, null, null);
                return;
            }
        }
    }

    // Posts written on the web can't be edited in the app; otherwise opens the editor for the post.
    private static void editPost(CommunityDetailActivity activity, BottomSheetDialog dialog) {
        CommunityElement post = activity.community;
        // A post whose writtenApp is WEB only gets an information dialog with a confirm label and
        // no listener. A null post falls through to the else branch.
        if (Intrinsics.areEqual(post != null ? post.getWrittenApp() : null, "WEB")) {
            String message = activity.getString(R.string.webpost_edit_web);
            String confirm = activity.getString(R.string.confirm);
            new ConfirmDialogBuilder(activity, null, message, confirm, null, null, null, null, null, null, null, null);
            dialog.dismiss();
        } else {
            // Before launching, the project id and both permalinks are copied onto the post
            // itself, so the editor receives them inside the element. Each copy is skipped when
            // community is null, and the permalinks become null when projectContents is not
            // loaded.
            CommunityElement post1 = activity.community;
            if (post1 != null) {
                post1.setProjectId(activity.projectId);
            }
            CommunityElement post2 = activity.community;
            if (post2 != null) {
                ProjectContentsElement project = activity.projectContents;
                post2.setCreatorPermalink(project != null ? project.getCreatorPermalink() : null);
            }
            CommunityElement post3 = activity.community;
            if (post3 != null) {
                ProjectContentsElement project = activity.projectContents;
                post3.setProjectPermalink(project != null ? project.getPermalink() : null);
            }
            ActivityResultLauncher<CommunityElement> launcher = activity.writePostLauncher;
            // When writePostLauncher is not set, no editor opens, but the sheet still closes.
            if (launcher != null) {
                launcher.launch(activity.community, null);
            }
            dialog.dismiss();
        }
    }
}
