/*
 * Click handler for the controls on a profile review row. The action code given at construction
 * picks what a click does. Code 0 opens the review menu: the owner of the review gets a bottom
 * sheet offering modify and delete, and anyone else gets the holder's report dialog. Code 1 opens
 * the reviewed project. Any other code opens the writer's profile. All three paths work through
 * the row holder's context, and each tolerates a null review by passing null along.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;
import com.rennovik.app.list.adapter.ProfileReviewActionListener;
import com.rennovik.app.list.adapter.ProfileReviewAdapter;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.project.ProjectDetailActivity;

import java.util.ArrayList;

import app.databinding.RecyclerListBinding3;
import app.induce.BasicBottomSheetModel;
import app.induce.SelectAfterDismissListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewMenuClickListener implements View.OnClickListener {
    /**
     * 0 means menu, 1 means project detail, and any other value means writer profile.
     */
    public final int action;
    public final ProfileReviewAdapter.ReviewViewHolder holder;
    public final ReviewElement review;

    public ReviewMenuClickListener(ProfileReviewAdapter.ReviewViewHolder reviewViewHolder, ReviewElement reviewElement, int i) {
        this.action = i;
        this.holder = reviewViewHolder;
        this.review = reviewElement;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ProfileReviewAdapter.ReviewViewHolder holder = this.holder;
                ReviewElement review = this.review;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The saved user permalink is compared with the review's writer permalink. With no
                // review the writer side is null, and Intrinsics.areEqual treats two nulls as
                // equal.
                if (Intrinsics.areEqual(SharedPreferenceExtentionKt.getUserPermalink(holder.context),
                        review != null ? review.getWriterPermalink() : null)) {
                    // Own review: offer modify / delete in a bottom sheet
                    BasicBottomSheetModel[] items = new BasicBottomSheetModel[2];
                    String modify = holder.context.getString(R.string.modify);
                    Intrinsics.checkNotNullExpressionValue(modify, "context.getString(R.string.modify)");
                    items[0] = new BasicBottomSheetModel(null, modify);
                    String delete = holder.context.getString(R.string.delete);
                    Intrinsics.checkNotNullExpressionValue(delete, "context.getString(R.string.delete)");
                    items[1] = new BasicBottomSheetModel(null, delete);
                    ArrayList<BasicBottomSheetModel> list = CollectionsKt.arrayListOf(items);
                    Context context = holder.context;
                    // ProfileReviewActionListener is built from this row's holder and review, and
                    // is what a chosen sheet entry is ultimately handed to.
                    ProfileReviewActionListener actionListener = new ProfileReviewActionListener(holder, review);
                    Intrinsics.checkNotNullParameter(context, "context");
                    BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogFragmentTheme);
                    RecyclerListBinding3 binding = RecyclerListBinding3.inflate(LayoutInflater.from(context));
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
                    // The selection listener given to the sheet adapter wraps both the dialog and
                    // the action listener.
                    SelectAfterDismissListener selectListener = new SelectAfterDismissListener(dialog, actionListener);
                    BaseListAdapter2<BasicBottomSheetAdapter.BasicBottomSheetViewHolder, BasicBottomSheetModel> adapter =
                            new BasicBottomSheetAdapter(selectListener);
                    RecyclerView recyclerView = binding.recyclerView;
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // Items are set after the adapter and layout manager are attached, and the
                    // dialog is shown only once its content view holds the list.
                    adapter.setItems(list);
                    dialog.setContentView(binding.getRoot());
                    dialog.show();
                } else {
                    // Reviews written by someone else get the report dialog instead of edit
                    // options.
                    holder.showReportDialog();
                }
                return;
            }
            case 1: {
                ProfileReviewAdapter.ReviewViewHolder holder = this.holder;
                ReviewElement review = this.review;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Context context = holder.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, ProjectDetailActivity.class);
                // The project permalink is sent under the extra key ProjectDetailActivity reads as
                // the project id. A null review sends null.
                intent.putExtra("ExtraParameterProjectId", review != null ? review.getProjectPermalink() : null);
                context.startActivity(intent);
                return;
            }
            default: {
                ProfileReviewAdapter.ReviewViewHolder holder = this.holder;
                ReviewElement review = this.review;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Context context = holder.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, ProfileWrapperActivity.class);
                // The writer's permalink goes under the permalink extra, so the profile screen
                // opens for the review's author.
                intent.putExtra("ExtraParameterPermalink", review != null ? review.getWriterPermalink() : null);
                context.startActivity(intent);
                return;
            }
        }
    }
}
