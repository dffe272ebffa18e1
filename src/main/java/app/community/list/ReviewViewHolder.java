/*
 * Holds one review row and shows the report flow for reviews written by others. showReportSheet
 * builds a bottom sheet with one report item. Choosing it opens a confirm dialog, and confirming
 * opens a second dialog with the completion message. The holder also carries the adapter listener,
 * the launcher that ReviewDeleteCallback uses for modify choices, an author flag and a reply-info
 * callback.
 */
package app.community.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ProfileBinding;
import app.databinding.RecyclerListBinding3;
import app.induce.BasicBottomSheetModel;
import app.induce.ConfirmDialogBuilder;
import app.induce.SelectAfterDismissListener;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;
import com.rennovik.app.project.community.ReplyInfoManager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_REVIEW;
    public final Context context;
    public final ProfileBinding binding;
    public final BaseListAdapter2.ItemActionListener adapterListener;
    public final ActivityResultLauncher<ReviewElement> reportLauncher;
    /**
     * A boxed Boolean, so the flag can be null as well as true or false.
     */
    public final Boolean isAuthor;
    /**
     * Not final, unlike the other collaborators, so it can be replaced after construction.
     */
    public ReplyInfoManager.ReplyInfoCallback replyInfo;
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean expanded;

    static {
        TYPE_REVIEW = 0;
    }

    public ReviewViewHolder(
            Context context,
            ProfileBinding binding,
            BaseListAdapter2.ItemActionListener listener,
            ActivityResultLauncher<ReviewElement> reportLauncher,
            Boolean isAuthor,
            ReplyInfoManager.ReplyInfoCallback replyInfoCallback
    ) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapterListener = listener;
        this.reportLauncher = reportLauncher;
        this.isAuthor = isAuthor;
        this.replyInfo = replyInfoCallback;
    }

    public final void showReportSheet() {
        // The list has one item, so 0 is the only position that can be chosen, and the listener
        // ignores the position anyway.
        ArrayList<BasicBottomSheetModel> reportSheetItemList = CollectionsKt.arrayListOf(new BasicBottomSheetModel(null, context.getString(R.string.report)));
        Context context = this.context;
        // Only onPositionSelected has a body; every other method of this anonymous listener is
        // empty.
        BaseListAdapter2.ItemActionListener reportListener = new BaseListAdapter2.ItemActionListener() {
            @Override
            public void onPositionSelected(int position) {
                Context context = ReviewViewHolder.this.context;
                String message = context.getString(R.string.alert_msg_report_review);
                // The first dialog gets the report message and labels. Its positive lambda ignores
                // the dialog and the button, and builds the completion dialog with only a confirm
                // label.
                new ConfirmDialogBuilder(context, null,
                        message, context.getString(R.string.report),
                        context.getString(R.string.cancel),
                        (d, which) -> new ConfirmDialogBuilder(context, null, context.getString(R.string.report_complete_message),
                                context.getString(R.string.confirm), null, null, null, null, null, null, null, null),
                        null, null, null, null, null, null);
            }

            public void onTextAction(String s) {}

            public void onTextSelected(String s) {}

            public void onProjectSelected(ProjectContentsElement element, boolean z) {}

            public void onPositionTextSelected(int i, String s) {}

            public void onTextPositionSelected(String s, int i) {}

            public void onTextToggled(String s, boolean z) {}

            public void onBundleReceived(Bundle bundle) {}

            public void onProjectUpdated(ProjectContentsElement element, boolean z) {}
        };
        // Uses the same fragment sheet theme as the writer's menu in ReviewMenuClickListener.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogFragmentTheme);
        RecyclerListBinding3 sheetBinding = RecyclerListBinding3.inflate(LayoutInflater.from(context));
        // The select listener pairs the sheet with the report listener that receives the chosen
        // position.
        BasicBottomSheetAdapter mAdapter = new BasicBottomSheetAdapter(new SelectAfterDismissListener(dialog, reportListener));
        // The list gets its adapter, layout and items.
        sheetBinding.recyclerView.setAdapter(mAdapter);
        sheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.setItems(reportSheetItemList);
        dialog.setContentView(sheetBinding.getRoot());
        dialog.show();
    }
}
