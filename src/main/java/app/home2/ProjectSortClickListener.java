/*
 * Handles a click on one option of a sort bottom sheet. The which field selects the ProjectSort
 * constant, and sort holds the sort that was active when the listener was built. If the chosen
 * value differs from that sort, it writes the value into the fragment's filter, pushes the filter
 * into the main view model's search filter, refreshes, reports the option's label and closes the
 * dialog. Tapping the option that is already active does nothing and leaves the dialog open.
 */
package app.home2;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.home.HomeListFragment;
import com.rennovik.app.utils.ProjectSort;

import app.databinding.BottomSortBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectSortClickListener implements View.OnClickListener {
    // 선택된 정렬 항목 (0: 추천, 1: 인기, 2: 공개일, 그 외: 오픈일)
    public final int which;
    /**
     * Active sort captured at construction and compared with the chosen option; the current filter
     * is not read again.
     */
    public final String sort;
    public final HomeListFragment fragment;

    /**
     * Source of the reported label: case 0 reads labelSix, case 1 labelFive, case 2 labelThree,
     * and every other value labelFour.
     */
    public final BottomSortBinding dialogBinding;

    /**
     * Dismissed only when the sort actually changes.
     */
    public final BottomSheetDialog dialog;
    @Override
    public final void onClick(View view) {
        // The four branches differ only in the constant and the label; any value besides 0, 1 or
        // 2, for example 3 or -1, selects OPENED_AT.
        switch (which) {
            case 0: {
                String sortValue = this.sort;
                HomeListFragment fragment = this.fragment;
                BottomSortBinding dialogBinding = this.dialogBinding;
                AppCompatDialog alertDialog = dialog;
                // Kotlin null checks on the captured values; a null throws before any state
                // changes.
                Intrinsics.checkNotNullParameter(sortValue, "$sort");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                ProjectSort projectSorted = ProjectSort.RECOMMEND;
                // Exits without effect when the value is already active, e.g. sort already equals
                // RECOMMEND's value and the user taps it again.
                if (!Intrinsics.areEqual(projectSorted.getValue(), sortValue)) {
                    // Updates the filter first, so the value pushed to the view model on the next
                    // line already carries the new sort.
                    fragment.getFilter().sort = projectSorted.getValue();
                    // 값이 변경되면 LiveData를 업데이트하여 리프레시함
                    fragment.getMainViewModel().getSearchFilter().setValue(fragment.getFilter());
                    // The refresh follows the view model update; tracking and dismissal come last.
                    fragment.refreshFilter();
                    fragment.trackSortChanged(dialogBinding.labelSix.getText().toString());
                    alertDialog.dismiss();
                }
                return;
            }
            case 1: {
                String sortValue = this.sort;
                HomeListFragment fragment = this.fragment;
                BottomSortBinding dialogBinding = this.dialogBinding;
                AppCompatDialog alertDialog = dialog;
                Intrinsics.checkNotNullParameter(sortValue, "$sort");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                ProjectSort projectSorted = ProjectSort.POPULAR;
                // Same guard as case 0, applied to POPULAR.
                if (!Intrinsics.areEqual(projectSorted.getValue(), sortValue)) {
                    fragment.getFilter().sort = projectSorted.getValue();
                    fragment.getMainViewModel().getSearchFilter().setValue(fragment.getFilter());
                    fragment.refreshFilter();
                    // Reports the popular option's label text.
                    fragment.trackSortChanged(dialogBinding.labelFive.getText().toString());
                    alertDialog.dismiss();
                }
                return;
            }
            case 2: {
                String sortValue = this.sort;
                HomeListFragment fragment = this.fragment;
                BottomSortBinding dialogBinding = this.dialogBinding;
                AppCompatDialog alertDialog = dialog;
                Intrinsics.checkNotNullParameter(sortValue, "$sort");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                ProjectSort projectSorted = ProjectSort.PUBLISHED_AT;
                // Same guard, applied to PUBLISHED_AT.
                if (!Intrinsics.areEqual(projectSorted.getValue(), sortValue)) {
                    fragment.getFilter().sort = projectSorted.getValue();
                    fragment.getMainViewModel().getSearchFilter().setValue(fragment.getFilter());
                    fragment.refreshFilter();
                    fragment.trackSortChanged(dialogBinding.labelThree.getText().toString());
                    alertDialog.dismiss();
                }
                return;
            }
            default: {
                String sortValue = this.sort;
                HomeListFragment fragment = this.fragment;
                BottomSortBinding dialogBinding = this.dialogBinding;
                AppCompatDialog alertDialog = dialog;
                Intrinsics.checkNotNullParameter(sortValue, "$sort");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                ProjectSort projectSorted = ProjectSort.OPENED_AT;
                // Fallback branch, applied to OPENED_AT.
                if (!Intrinsics.areEqual(projectSorted.getValue(), sortValue)) {
                    fragment.getFilter().sort = projectSorted.getValue();
                    fragment.getMainViewModel().getSearchFilter().setValue(fragment.getFilter());
                    fragment.refreshFilter();
                    fragment.trackSortChanged(dialogBinding.labelFour.getText().toString());
                    alertDialog.dismiss();
                }
                return;
            }
        }
    }

    /**
     * The parameter order differs from the field order, and which comes last.
     */
    public ProjectSortClickListener(
            final String sort,
            final HomeListFragment fragment,
            final BottomSortBinding dialogBinding,
            final BottomSheetDialog dialog,
            final int which
    ) {
        super();
        this.which = which;
        this.sort = sort;
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.dialog = dialog;
    }
}
