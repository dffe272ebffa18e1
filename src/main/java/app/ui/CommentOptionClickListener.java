/*
 * One listener class serves three unrelated screens. Each constructor fixes kind and sets only the
 * fields its branch reads, leaving the others null. onClick dispatches on kind: 2 builds and shows
 * a new bottom sheet, 1 dismisses the given dialog and shows a delete confirmation, and any other
 * value runs the sort-selection branch.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.home.favorite.FavoriteFragment;
import com.rennovik.app.home.myinfo.settings.address.AddressActivity;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.BasicBottomSheetAdapter;

import app.databinding.DualCardBinding;
import app.databinding.RecyclerListBinding3;
import app.induce.BasicBottomSheetModel;
import app.induce.ConfirmDialogBuilder;
import app.induce.SelectAfterDismissListener;

import kotlin.collections.CollectionsKt;

/**
 * Kind 0 picks the first sort option of the likes sheet ("addedAt"): marks its row, shows its
 * label on the likes screen, stores it and closes the sheet. Kind 1 closes an address's option
 * sheet and asks, with the given message, whether to delete the address; yes deletes it. Kind 2
 * opens a review comment's option sheet, whose one entry (modify) goes to the given listener.
 */
public final class CommentOptionClickListener implements View.OnClickListener {
    /**
     * Set by the constructor used: 0 for sort, 1 for address, 2 for review comment. onClick treats
     * any value other than 1 or 2 as the sort case, which reads binding, fragment and
     * sortLiveData.
     */
    public final int kind;
    public final DualCardBinding binding;
    public final FavoriteFragment fragment;
    public final MutableLiveData<String> sortLiveData;
    public final BottomSheetDialog dialog;
    public final AddressActivity addressActivity;
    public final String message;
    public final AddressItem address;
    /**
     * Only the kind 2 constructor sets context and onModify, and unlike the other fields they are
     * not final.
     */
    public Context context;
    public BaseListAdapter2.ItemActionListener onModify;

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

    public CommentOptionClickListener(Context context, BaseListAdapter2.ItemActionListener onModify) {
        this.kind = 2;
        this.binding = null;
        this.fragment = null;
        this.sortLiveData = null;
        this.dialog = null;
        this.addressActivity = null;
        this.message = null;
        this.address = null;
        this.context = context;
        this.onModify = onModify;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            // Each click builds a fresh sheet and adapter, so repeated clicks create separate
            // sheets rather than reusing one.
            BottomSheetDialog sheet = new BottomSheetDialog(context, R.style.BottomSheetDialogFragmentTheme);
            RecyclerListBinding3 sheetBinding = RecyclerListBinding3.inflate(LayoutInflater.from(context));
            // The adapter's listener receives both the sheet and onModify, tying a chosen entry to
            // this particular sheet.
            BasicBottomSheetAdapter adapter = new BasicBottomSheetAdapter(new SelectAfterDismissListener(sheet, onModify));
            sheetBinding.recyclerView.setAdapter(adapter);
            sheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The sheet holds exactly one entry, with a null first field and the modify label.
            adapter.setItems(CollectionsKt.arrayListOf(new BasicBottomSheetModel(null, context.getString(R.string.modify))));
            sheet.setContentView(sheetBinding.getRoot());
            sheet.show();
            return;
        }
        if (kind == 1) {
            // The option sheet is dismissed before the confirmation is built, so the confirmation
            // is not shown over it.
            dialog.dismiss();
            new ConfirmDialogBuilder(addressActivity, null, message, addressActivity.getString(R.string.delete),
                    addressActivity.getString(R.string.cancel), (confirm, which) -> {
                        // Deletion runs only when the address and its id are both non-null;
                        // otherwise confirming does nothing. The cancel button gets no callback
                        // here.
                        if (address != null && address.getId() != null) {
                            addressActivity.getViewModel().deleteAddress(address.getId());
                        }
                    }, null, null, null, null, null, null);
            return;
        }
        // Marks the first row as chosen and clears the second, so only the first check image stays
        // visible.
        binding.mTextView1.setSelected(true);
        binding.mImageView1.setVisibility(View.VISIBLE);
        binding.mTextView2.setSelected(false);
        binding.mImageView2.setVisibility(View.GONE);
        fragment.getBinding().titleView.setText(fragment.getString(R.string.sort_added_at));
        // setValue must run on the main thread, which holds because view clicks are delivered
        // there; observers of sortLiveData receive "addedAt" at once.
        sortLiveData.setValue("addedAt");
        dialog.dismiss();
    }
}
