/*
 * Handles the two entries of a comment's bottom-sheet menu, chosen by type. Each entry closes the
 * sheet and then opens a confirmation dialog built from the comment holder's context. Delete
 * confirms with a DeleteCommentAction for that holder. Report confirms with an action that opens a
 * second dialog showing the completion message.
 */
package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.list.adapter.CommunityDetailAdapter;

import app.induce.ConfirmDialogBuilder;
import app.listeners.DeleteCommentAction;

public final class CommentMenuClickListener implements View.OnClickListener {
    // 0: delete the comment, otherwise: report the comment
    public final int type;
    public final BottomSheetDialog dialog;
    public final CommunityDetailAdapter.CommentViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AppCompatDialog dialog = this.dialog;
                CommunityDetailAdapter.CommentViewHolder holder = this.holder;
                // The sheet closes first, so only the new dialog stays on screen.
                dialog.dismiss();
                Context context = holder.context;
                String string = context.getString(R.string.alert_msg_delete_comment);
                DeleteCommentAction action = new DeleteCommentAction(holder);
                // The builder object is not kept; constructing it with the message, button labels
                // and action is the only step taken here.
                new ConfirmDialogBuilder(context, null, string, context.getString(R.string.confirm), context.getString(R.string.cancel), action, null, null, null, null, null, null);
                return;
            }
            default: {
                AppCompatDialog bottomSheetDialog = this.dialog;
                CommunityDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
                bottomSheetDialog.dismiss();
                Context context = commentViewHolder.context;
                String string = context.getString(R.string.report_comment_message);
                // Confirming the report opens a further dialog with the completion message and a
                // confirm label but no cancel label. The lambda ignores which dialog and button
                // fired it.
                DialogInterface.OnClickListener reportAction = (reportDialog, which) -> new ConfirmDialogBuilder(context, null, context.getString(R.string.report_complete_message), context.getString(R.string.confirm), null, null, null, null, null, null, null, null);
                new ConfirmDialogBuilder(context, null, string, context.getString(R.string.report), context.getString(R.string.cancel), reportAction, null, null, null, null, null, null);
                return;
            }
        }
    }

    public CommentMenuClickListener(BottomSheetDialog bottomSheetDialog, CommunityDetailAdapter.CommentViewHolder commentViewHolder, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
        this.holder = commentViewHolder;
    }
}
