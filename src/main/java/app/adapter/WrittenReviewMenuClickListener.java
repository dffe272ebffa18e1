/*
 * Handles two click actions for a review row, choosing between them by the action number fixed at
 * construction. Action 0 builds a bottom sheet listing modify and delete and fills it through a
 * list adapter. Picking a row goes through SelectAfterDismissListener, which wraps the dialog and
 * a ReviewActionListener built from the same holder and review. Any other action number opens the
 * project detail screen for the review's project.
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
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;
import com.rennovik.app.list.adapter.ReviewActionListener;
import com.rennovik.app.list.adapter.ReviewAdapter;
import com.rennovik.app.project.ProjectDetailActivity;

import java.util.ArrayList;

import app.databinding.RecyclerListBinding3;
import app.induce.BasicBottomSheetModel;
import app.induce.SelectAfterDismissListener;
import app.util.CollectionsUtil;

public final class WrittenReviewMenuClickListener implements View.OnClickListener {
    /**
     * Only 0 shows the menu; every other value, including negative ones, falls to the
     * project-opening branch.
     */
    public final int action;
    public final ReviewAdapter.ReviewViewHolder owner;
    /**
     * Nullable: the default branch checks for null, while the menu branch hands the value to
     * ReviewActionListener as it is.
     */
    public final ReviewElement review;

    public WrittenReviewMenuClickListener(ReviewAdapter.ReviewViewHolder reviewViewHolder, ReviewElement reviewElement, int action) {
        this.action = action;
        this.owner = reviewViewHolder;
        this.review = reviewElement;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Shows a bottom sheet with the modify and delete options
                ReviewAdapter.ReviewViewHolder owner = this.owner;
                ReviewElement review = this.review;
                // The array order sets the row order in the sheet, with modify at position 0 and
                // delete at position 1.
                BasicBottomSheetModel[] models = new BasicBottomSheetModel[2];
                String modify = owner.getContext().getString(R.string.modify);
                models[0] = new BasicBottomSheetModel(null, modify);
                String delete = owner.getContext().getString(R.string.delete);
                models[1] = new BasicBottomSheetModel(null, delete);
                ArrayList list = CollectionsUtil.arrayListOf(models);
                Context context = owner.getContext();
                ReviewActionListener actionListener = new ReviewActionListener(owner, review);
                BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogFragmentTheme);
                RecyclerListBinding3 binding = RecyclerListBinding3.inflate(LayoutInflater.from(context));
                // The dialog is wrapped together with the action listener so that the selection
                // handler has access to the sheet it was shown in.
                SelectAfterDismissListener selectListener = new SelectAfterDismissListener(dialog, actionListener);
                BaseListAdapter2<BasicBottomSheetAdapter.BasicBottomSheetViewHolder, BasicBottomSheetModel> adapter = new BasicBottomSheetAdapter(selectListener);
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setAdapter(adapter);
                // A RecyclerView shows no rows without a layout manager; LinearLayoutManager's
                // default gives one vertical column.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter.setItems(list);
                // The binding's root becomes the sheet's content only after the list is wired and
                // filled, and the dialog is shown last.
                dialog.setContentView(binding.getRoot());
                dialog.show();
                return;
            }
            default: {
                ReviewAdapter.ReviewViewHolder owner = this.owner;
                ReviewElement review = this.review;
                Context context = owner.getContext();
                Intent intent = new Intent(context, ProjectDetailActivity.class);
                // The project permalink is passed under the extra key "ExtraParameterProjectId"; a
                // null review puts a null value under that key.
                intent.putExtra("ExtraParameterProjectId", review != null ? review.getProjectPermalink() : null);
                context.startActivity(intent);
                return;
            }
        }
    }
}
