/*
 * Each row of the sort sheet gets its own listener with a fixed index. A click maps the index to a
 * ProjectSort. Unless that value equals the sort captured when the listener was made, the click
 * writes it into the fragment's SearchFilter, refreshes the results, closes the sheet and reports
 * a label's text.
 */
package discover;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.home.discover.SearchResultFragment;
import com.rennovik.app.utils.ProjectSort;

import app.databinding.BottomSortBinding;

import java.util.Objects;

/**
 * Click handler for one row of the sort bottom sheet. Index chooses the sort: 0 recommend, 1
 * popular, 2 published, 3 pledges, 4 amount, and any other value ended.
 */
public final class SearchSortOptionClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Holds the key of the sort that was in use when the sheet was opened.
     */
    public final String sort;
    public final SearchResultFragment fragment;
    public final BottomSheetDialog dialog;
    public final BottomSortBinding dialogBinding;

    /**
     * The index comes last in the constructor although it is the first field, and callers pass the
     * current sort first.
     */
    public SearchSortOptionClickListener(String str, SearchResultFragment searchResultFragment, BottomSheetDialog bottomSheetDialog, BottomSortBinding bottomSortBinding, int i) {
        this.index = i;
        this.sort = str;
        this.fragment = searchResultFragment;
        this.dialog = bottomSheetDialog;
        this.dialogBinding = bottomSortBinding;
    }

    @Override
    public final void onClick(View view) {
        // Every case has the same shape: compare, write, refresh, dismiss, track. The filter is
        // written before refreshSearchResults so the refresh reads the new value.
        switch (index) {
            case 0: {
                // A null captured sort equals no value, so any row then applies its sort.
                ProjectSort projectSort = ProjectSort.RECOMMEND;
                // Picking the sort already in use does nothing and leaves the sheet open.
                if (!Objects.equals(projectSort.getValue(), sort)) {
                    // Worked case: with the sheet opened on "popular", tapping index 0 writes
                    // "recommend" and refreshes, while index 1 compares "popular" with "popular"
                    // and returns.
                    fragment.getSearchFilter().sort = projectSort.getValue();
                    fragment.refreshSearchResults();
                    dialog.dismiss();
                    // The label comes from the tapped row's own text, so the shown sort text
                    // matches that row.
                    fragment.trackSortChanged(dialogBinding.labelSix.getText().toString());
                }
                return;
            }
            // Index 1 writes "popular" and reports labelFive.
            case 1: {
                ProjectSort projectSort = ProjectSort.POPULAR;
                if (!Objects.equals(projectSort.getValue(), sort)) {
                    fragment.getSearchFilter().sort = projectSort.getValue();
                    fragment.refreshSearchResults();
                    dialog.dismiss();
                    fragment.trackSortChanged(dialogBinding.labelFive.getText().toString());
                }
                return;
            }
            // Index 2 writes "publishedAt" and reports labelThree.
            case 2: {
                ProjectSort projectSort = ProjectSort.PUBLISHED_AT;
                if (!Objects.equals(projectSort.getValue(), sort)) {
                    fragment.getSearchFilter().sort = projectSort.getValue();
                    fragment.refreshSearchResults();
                    dialog.dismiss();
                    fragment.trackSortChanged(dialogBinding.labelThree.getText().toString());
                }
                return;
            }
            // Index 3 writes "pledges" and reports labelFour.
            case 3: {
                ProjectSort projectSort = ProjectSort.PLEDGES;
                if (!Objects.equals(projectSort.getValue(), sort)) {
                    fragment.getSearchFilter().sort = projectSort.getValue();
                    fragment.refreshSearchResults();
                    dialog.dismiss();
                    fragment.trackSortChanged(dialogBinding.labelFour.getText().toString());
                }
                return;
            }
            // Index 4 writes "amount" and reports labelOne.
            case 4: {
                ProjectSort projectSort = ProjectSort.AMOUNT;
                if (!Objects.equals(projectSort.getValue(), sort)) {
                    fragment.getSearchFilter().sort = projectSort.getValue();
                    fragment.refreshSearchResults();
                    dialog.dismiss();
                    fragment.trackSortChanged(dialogBinding.labelOne.getText().toString());
                }
                return;
            }
            // Any index outside 0 to 4 lands here and selects ENDED_AT.
            default: {
                // For example, an index of 5 or -1 writes "endedAt" and reports labelTwo.
                ProjectSort projectSort = ProjectSort.ENDED_AT;
                if (!Objects.equals(projectSort.getValue(), sort)) {
                    fragment.getSearchFilter().sort = projectSort.getValue();
                    fragment.refreshSearchResults();
                    dialog.dismiss();
                    fragment.trackSortChanged(dialogBinding.labelTwo.getText().toString());
                }
                return;
            }
        }
    }
}
