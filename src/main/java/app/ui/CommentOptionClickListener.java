package app.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.home.favorite.FavoriteFragment;
import com.rennovik.app.home.myinfo.settings.address.AddressActivity;

import app.databinding.DualCardBinding;
import app.databinding.FavoriteBinding;
import app.induce.ConfirmDialogBuilder;

/**
 * Kind 0 picks the first sort option of the likes sheet ("addedAt"): marks its row, shows its
 * label on the likes screen, stores it and closes the sheet. Kind 1 closes an address's option
 * sheet and asks, with the given message, whether to delete the address; yes deletes it.
 */
public final class CommentOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final DualCardBinding binding;
    public final FavoriteFragment fragment;
    public final MutableLiveData<String> sortLiveData;
    public final BottomSheetDialog dialog;
    public final AddressActivity addressActivity;
    public final String message;
    public final AddressItem address;

    public CommentOptionClickListener(DualCardBinding binding, FavoriteFragment fragment, MutableLiveData<String> sortLiveData, BottomSheetDialog dialog) {
        this.kind = 0;
        this.binding = binding;
        this.fragment = fragment;
        this.sortLiveData = sortLiveData;
        this.dialog = dialog;
        this.addressActivity = null;
        this.message = null;
        this.address = null;
    }

    public CommentOptionClickListener(BottomSheetDialog dialog, AddressActivity activity, String message, AddressItem address) {
        this.kind = 1;
        this.binding = null;
        this.fragment = null;
        this.sortLiveData = null;
        this.dialog = dialog;
        this.addressActivity = activity;
        this.message = message;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.dismiss();
            new ConfirmDialogBuilder(addressActivity, null, message, addressActivity.getString(R.string.delete),
                    addressActivity.getString(R.string.cancel), (confirm, which) -> {
                        if (address != null && address.getId() != null) {
                            addressActivity.getViewModel().deleteAddress(address.getId());
                        }
                    }, null, null, null, null, null, null);
            return;
        }
        binding.mTextView1.setSelected(true);
        binding.mImageView1.setVisibility(View.VISIBLE);
        binding.mTextView2.setSelected(false);
        binding.mImageView2.setVisibility(View.GONE);
        ((FavoriteBinding) fragment.getBinding()).titleView.setText(fragment.getString(R.string.sort_added_at));
        sortLiveData.setValue("addedAt");
        dialog.dismiss();
    }
}
