package app.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.home.favorite.FavoriteFragment;

import app.databinding.DualCardBinding;
import app.databinding.FavoriteBinding;

/**
 * Picks the first sort option of the likes sheet ("addedAt"): marks its row, shows its label on
 * the likes screen, stores it and closes the sheet.
 */
public final class CommentOptionClickListener implements View.OnClickListener {
    public final DualCardBinding binding;
    public final FavoriteFragment fragment;
    public final MutableLiveData<String> sortLiveData;
    public final BottomSheetDialog dialog;

    public CommentOptionClickListener(DualCardBinding binding, FavoriteFragment fragment, MutableLiveData<String> sortLiveData, BottomSheetDialog dialog) {
        this.binding = binding;
        this.fragment = fragment;
        this.sortLiveData = sortLiveData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        binding.mTextView1.setSelected(true);
        binding.mImageView1.setVisibility(View.VISIBLE);
        binding.mTextView2.setSelected(false);
        binding.mImageView2.setVisibility(View.GONE);
        ((FavoriteBinding) fragment.getBinding()).titleView.setText(fragment.getString(R.string.sort_added_at));
        sortLiveData.setValue("addedAt");
        dialog.dismiss();
    }
}
