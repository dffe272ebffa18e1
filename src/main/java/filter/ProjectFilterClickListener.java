/*
 * On each click, this builds a bottom sheet that lists an all-projects entry followed by one entry
 * per project returned by the activity, and then shows it. A pick on any row goes to a
 * SelectAfterDismissListener, which is built from this dialog and a ReviewProjectFilterListener
 * for the activity. The rows carry titles only, with no icon.
 */
package filter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;
import com.rennovik.app.profile.ReviewListActivity;

import java.util.ArrayList;

import app.databinding.RecyclerListBinding3;
import app.induce.BasicBottomSheetModel;
import app.induce.SelectAfterDismissListener;
import app.profile.inject.ReviewProjectFilterListener;

/**
 * Opens the project filter sheet of ReviewListActivity: all projects, then each project that has
 * reviews.
 */
public final class ProjectFilterClickListener implements View.OnClickListener {
    public final ReviewListActivity activity;

    public ProjectFilterClickListener(ReviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<BasicBottomSheetModel> items = new ArrayList<>();
        // The all-projects entry takes row 0, so project n of getProjects() lands at row n + 1.
        // For example, the first project is row 1.
        items.add(new BasicBottomSheetModel(null, activity.getString(R.string.all_project)));
        for (ProjectContentsElement project : activity.getProjects()) {
            items.add(new BasicBottomSheetModel(null, project.getTitle()));
        }
        // A new dialog, binding and adapter are created on every click; nothing is kept from an
        // earlier sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogFragmentTheme);
        RecyclerListBinding3 binding = RecyclerListBinding3.inflate(LayoutInflater.from(activity));
        BasicBottomSheetAdapter adapter = new BasicBottomSheetAdapter(
                new SelectAfterDismissListener(dialog, new ReviewProjectFilterListener(activity)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The items are added after the adapter is attached to the list, so the rows appear as
        // soon as the sheet is shown.
        adapter.addItems(items);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
