/*
 * Click handler for a sort option in a two-card bottom sheet: it marks the second card chosen and
 * clears the first, sets the fragment's title to the sort label, writes the sort key to the given
 * LiveData, and dismisses the sheet. sortType decides both label and key: "like" gives the
 * ended-at label and "endedAt", and anything else gives the open label and "openedAt".
 */
package app.favorite;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.home.favorite.FavoriteFragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DualCardBinding;
import app.databinding.FavoriteBinding;

public final class SortClickListener implements View.OnClickListener {

    public final DualCardBinding binding;
    public final FavoriteFragment fragment;
    public final String sortType;
    public final MutableLiveData<String> sortLiveData;
    public final BottomSheetDialog dialog;

    // Constructor
    public SortClickListener(DualCardBinding binding, FavoriteFragment fragment, String sortType, MutableLiveData<String> sortLiveData, BottomSheetDialog dialog) {
        this.binding = binding;
        this.fragment = fragment;
        this.sortType = sortType;
        this.sortLiveData = sortLiveData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(sortType, "$type");
        Intrinsics.checkNotNullParameter(sortLiveData, "$liveData");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Whatever sortType is, the second card (text 2, image 2) is the one marked selected here.
        binding.mTextView2.setSelected(true);
        View ivSortEndedAt = binding.mImageView2;
        Intrinsics.checkNotNullExpressionValue(ivSortEndedAt, "ivSortEndedAt");
        ivSortEndedAt.setVisibility(View.VISIBLE);
        binding.mTextView1.setSelected(false);
        View ivSortAddedAt = binding.mImageView1;
        Intrinsics.checkNotNullExpressionValue(ivSortAddedAt, "ivSortAddedAt");
        ivSortAddedAt.setVisibility(View.GONE);
        TextView textView = fragment.getBinding().titleView;
        // Exact, case-sensitive equals on "like"; "Like" or any other string takes the open
        // branch.
        int sortLabelRes = Intrinsics.areEqual(sortType, "like") ? R.string.sort_ended_at : R.string.sort_open;
        textView.setText(fragment.getString(sortLabelRes));
        // The key uses the same test as the label, so the title and the stored key always agree.
        sortLiveData.setValue(Intrinsics.areEqual(sortType, "like") ? "endedAt" : "openedAt");
        dialog.dismiss();
    }
}
