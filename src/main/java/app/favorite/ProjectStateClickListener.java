/*
 * Click handler for one row of a three-option project-state bottom sheet, where stateType picks
 * the row: 0 is published, 1 is ongoing, and any other value is ended. Each click marks its own
 * label selected and shows its check icon, clears the other two rows, passes the localised state
 * name to the fragment's updateFilterState, writes the matching state key to the LiveData it was
 * given, and dismisses the sheet.
 */
package app.favorite;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.home.favorite.FavoriteFragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ThreeIconBinding;

public final class ProjectStateClickListener implements View.OnClickListener {

    /**
     * Sheet layout with three label/icon pairs; going by the key each branch writes, A is ended, B
     * is ongoing and C is published.
     */
    public final ThreeIconBinding binding;
    public final FavoriteFragment fragment;
    /**
     * Receives one of the keys "published", "ongoing" or "ended".
     */
    public final MutableLiveData<String> stateLiveData;
    public final BottomSheetDialog dialog;

    // Constructor
    public ProjectStateClickListener(ThreeIconBinding binding, FavoriteFragment fragment, MutableLiveData<String> stateLiveData, BottomSheetDialog dialog, int stateType) {
        this.binding = binding;
        this.fragment = fragment;
        this.stateLiveData = stateLiveData;
        this.dialog = dialog;
        this.stateType = stateType;
    }

    /**
     * Final and set in the constructor: 0 and 1 pick published and ongoing, and every other int
     * falls through to ended.
     */
    public final int stateType;

    @Override
    public final void onClick(View view) {
        // Each branch runs the same steps for a different row, so a new state needs its own case
        // here and its own label/icon pair in the binding.
        switch (stateType) {
            case 0:
                // These null checks throw before any view is touched if a captured reference is
                // null.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(stateLiveData, "$liveData");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The selected label and VISIBLE icon mark the chosen row; the other two are
                // cleared, so only one row shows as chosen after any click.
                binding.labelC.setSelected(true);
                View ivStatePublished = binding.iconC;
                Intrinsics.checkNotNullExpressionValue(ivStatePublished, "ivStatePublished");
                ivStatePublished.setVisibility(View.VISIBLE);
                binding.labelA.setSelected(false);
                View ivStateEnd = binding.iconA;
                Intrinsics.checkNotNullExpressionValue(ivStateEnd, "ivStateEnd");
                ivStateEnd.setVisibility(View.GONE);
                binding.labelB.setSelected(false);
                View ivStateOngoing = binding.iconB;
                Intrinsics.checkNotNullExpressionValue(ivStateOngoing, "ivStateOngoing");
                ivStateOngoing.setVisibility(View.GONE);
                // The localised label goes to the fragment's display, while the LiveData gets a
                // fixed key, so the filter value does not depend on locale.
                String publishedLabel = fragment.getString(R.string.project_state_published);
                Intrinsics.checkNotNullExpressionValue(publishedLabel, "getString(R.string.project_state_published)");
                fragment.updateFilterState(publishedLabel);
                // setValue must run on the main thread and notifies active observers before the
                // sheet closes.
                stateLiveData.setValue("published");
                // Dismissed last, once state is written, on every branch.
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(stateLiveData, "$liveData");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Ongoing row: label and icon B are shown, A and C are cleared.
                binding.labelB.setSelected(true);
                View ivStateOngoing2 = binding.iconB;
                Intrinsics.checkNotNullExpressionValue(ivStateOngoing2, "ivStateOngoing");
                ivStateOngoing2.setVisibility(View.VISIBLE);
                binding.labelA.setSelected(false);
                View ivStateEnd2 = binding.iconA;
                Intrinsics.checkNotNullExpressionValue(ivStateEnd2, "ivStateEnd");
                ivStateEnd2.setVisibility(View.GONE);
                binding.labelC.setSelected(false);
                View ivStatePublished2 = binding.iconC;
                Intrinsics.checkNotNullExpressionValue(ivStatePublished2, "ivStatePublished");
                ivStatePublished2.setVisibility(View.GONE);
                String ongoingLabel = fragment.getString(R.string.project_state_ongoing);
                Intrinsics.checkNotNullExpressionValue(ongoingLabel, "getString(R.string.project_state_ongoing)");
                fragment.updateFilterState(ongoingLabel);
                stateLiveData.setValue("ongoing");
                dialog.dismiss();
                break;
            // Any stateType other than 0 or 1, e.g. 2 or -1, lands here and selects the ended row,
            // label and icon A.
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(stateLiveData, "$liveData");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                binding.labelA.setSelected(true);
                View ivStateEnd3 = binding.iconA;
                Intrinsics.checkNotNullExpressionValue(ivStateEnd3, "ivStateEnd");
                ivStateEnd3.setVisibility(View.VISIBLE);
                binding.labelB.setSelected(false);
                View ivStateOngoing3 = binding.iconB;
                Intrinsics.checkNotNullExpressionValue(ivStateOngoing3, "ivStateOngoing");
                ivStateOngoing3.setVisibility(View.GONE);
                binding.labelC.setSelected(false);
                View ivStatePublished3 = binding.iconC;
                Intrinsics.checkNotNullExpressionValue(ivStatePublished3, "ivStatePublished");
                ivStatePublished3.setVisibility(View.GONE);
                // The ended label goes to the fragment, and the key "ended" goes to the LiveData.
                String endedLabel = fragment.getString(R.string.project_state_ended);
                Intrinsics.checkNotNullExpressionValue(endedLabel, "getString(R.string.project_state_ended)");
                fragment.updateFilterState(endedLabel);
                stateLiveData.setValue("ended");
                dialog.dismiss();
        }
    }
}
