/*
 * Handles taps on the six options of the sort bottom sheet for the discover detail screen. Each
 * option gets its own listener, and the id selects the option. The sort field holds the value
 * passed in at construction. When the tapped option's value differs, the listener writes the new
 * sort into the fragment's filters, reloads projects, dismisses the dialog and records the
 * option's label text. Tapping the option whose value equals the stored sort leaves the dialog
 * open and changes nothing.
 */
package discover;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.home.discover.DiscoverDetailFragment;
import com.rennovik.app.utils.ProjectSort;

import app.databinding.BottomSortBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SortOptionClickListener implements View.OnClickListener {
    /**
     * Option index: 0 to 4 pick recommend, popular, published-at, pledges and amount. Any other
     * value, including 5 or a negative number, picks ended-at.
     */
    public final int id;
    public final BottomSheetDialog dialog;
    public final BottomSortBinding dialogBinding;
    public final DiscoverDetailFragment fragment;
    /**
     * Fixed when the listener is built, so it does not follow later changes to the fragment's
     * filters.
     */
    public final String sort;

    public SortOptionClickListener(String str, DiscoverDetailFragment discoverDetailFragment, BottomSheetDialog bottomSheetDialog, BottomSortBinding bottomSortBinding, int i) {
        this.id = i;
        this.sort = str;
        this.fragment = discoverDetailFragment;
        this.dialog = bottomSheetDialog;
        this.dialogBinding = bottomSortBinding;
    }

    public final void onClick(View view) {
        String str = this.sort;
        DiscoverDetailFragment discoverDetailFragment = this.fragment;
        AppCompatDialog dialog = this.dialog;
        BottomSortBinding bottomSortBinding = this.dialogBinding;
        // Each option only applies when it differs from the current sort.
        switch(this.id) {
            case 0: {
                ProjectSort projectSort = ProjectSort.RECOMMEND;
                if (!Intrinsics.areEqual(projectSort.getValue(), str)) {
                    // The filter is written before reloadProjects so the reload uses the new sort.
                    discoverDetailFragment.getFilters().sort = projectSort.getValue();
                    discoverDetailFragment.reloadProjects();
                    dialog.dismiss();
                    // The string tracked is labelSix's text at the moment of the click.
                    discoverDetailFragment.trackSorting(bottomSortBinding.labelSix.getText().toString());
                }
                return;
            }
            case 1: {
                ProjectSort projectSort = ProjectSort.POPULAR;
                if (!Intrinsics.areEqual(projectSort.getValue(), str)) {
                    discoverDetailFragment.getFilters().sort = projectSort.getValue();
                    discoverDetailFragment.reloadProjects();
                    dialog.dismiss();
                    // The popular option reports labelFive's text.
                    discoverDetailFragment.trackSorting(bottomSortBinding.labelFive.getText().toString());
                }
                return;
            }
            case 2: {
                ProjectSort projectSort = ProjectSort.PUBLISHED_AT;
                if (!Intrinsics.areEqual(projectSort.getValue(), str)) {
                    discoverDetailFragment.getFilters().sort = projectSort.getValue();
                    discoverDetailFragment.reloadProjects();
                    dialog.dismiss();
                    // The published-at option reports labelThree's text.
                    discoverDetailFragment.trackSorting(bottomSortBinding.labelThree.getText().toString());
                }
                return;
            }
            case 3: {
                ProjectSort projectSort = ProjectSort.PLEDGES;
                if (!Intrinsics.areEqual(projectSort.getValue(), str)) {
                    discoverDetailFragment.getFilters().sort = projectSort.getValue();
                    discoverDetailFragment.reloadProjects();
                    dialog.dismiss();
                    // The pledges option reports labelFour's text.
                    discoverDetailFragment.trackSorting(bottomSortBinding.labelFour.getText().toString());
                }
                return;
            }
            case 4: {
                ProjectSort projectSort = ProjectSort.AMOUNT;
                if (!Intrinsics.areEqual(projectSort.getValue(), str)) {
                    discoverDetailFragment.getFilters().sort = projectSort.getValue();
                    discoverDetailFragment.reloadProjects();
                    dialog.dismiss();
                    // The amount option reports labelOne's text.
                    discoverDetailFragment.trackSorting(bottomSortBinding.labelOne.getText().toString());
                }
                return;
            }
            // Covers id 5 and any value outside 0 to 4. This option reports labelTwo's text.
            default: {
                ProjectSort projectSort = ProjectSort.ENDED_AT;
                if (!Intrinsics.areEqual(projectSort.getValue(), str)) {
                    discoverDetailFragment.getFilters().sort = projectSort.getValue();
                    discoverDetailFragment.reloadProjects();
                    dialog.dismiss();
                    discoverDetailFragment.trackSorting(bottomSortBinding.labelTwo.getText().toString());
                }
                return;
            }
        }
    }
}
