/*
 * Builds and shows a bottom sheet of review sort options each time the view is clicked. The labels
 * come from string resources and become sheet rows, and the same label list goes to the sort
 * listener, so a row's position matches its label. The adapter's listener is given both the dialog
 * and the sort listener.
 */
package sort;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;
import com.rennovik.app.profile.ReviewListActivity;

import java.util.ArrayList;

import app.databinding.RecyclerListBinding3;
import app.induce.BasicBottomSheetModel;
import app.induce.SelectAfterDismissListener;
import app.profile.inject.ReviewSortFilterListener;

/**
 * Opens the review sort sheet of ReviewListActivity: recommended first, then newest.
 */
public final class SortClickListener implements View.OnClickListener {
    public final ReviewListActivity activity;

    public SortClickListener(ReviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> sortOptions = new ArrayList<>();
        sortOptions.add(activity.getString(R.string.sort_recommend));
        sortOptions.add(activity.getString(R.string.sort_new));
        ArrayList<BasicBottomSheetModel> items = new ArrayList<>();
        for (String option : sortOptions) {
            // Each row carries only its label; the first argument is null.
            items.add(new BasicBottomSheetModel(null, option));
        }
        // The dialog exists before the adapter so that the adapter's listener can be handed the
        // dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogFragmentTheme);
        RecyclerListBinding3 binding = RecyclerListBinding3.inflate(LayoutInflater.from(activity));
        BasicBottomSheetAdapter adapter = new BasicBottomSheetAdapter(
                new SelectAfterDismissListener(dialog, new ReviewSortFilterListener(activity, sortOptions)));
        // The list needs a layout manager as well as an adapter before it can lay out any rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addItems(items);
        // The inflated list becomes the sheet's content before show, so the sheet opens with its
        // rows.
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
