/*
 * Handles a tap on one of two address actions in a bottom sheet; the constructor used decides
 * which. Kind 0 sends the item's id to the activity's view model as the new default address, then
 * dismisses. When the item or its id is null it only dismisses. Kind 1 dismisses and launches the
 * address picker with the item, so the item can be edited.
 */
package app.ui.wiring;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.core.network.models.AddressItem;
import com.rennovik.app.home.myinfo.settings.address.AddressActivity;

public final class AddressActionClickListener implements View.OnClickListener {
    // 0: make the item the default address, 1: edit the item
    public final int kind;
    public final BottomSheetDialog dialog;
    public final AddressActivity activity;
    public final AddressItem item;

    public AddressActionClickListener(BottomSheetDialog dialog, AddressActivity activity, AddressItem item) {
        // Passing the dialog first selects kind 1, edit.
        this.kind = 1;
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
    }

    public AddressActionClickListener(AddressActivity activity, AddressItem item, BottomSheetDialog dialog) {
        // Passing the activity first selects kind 0, set as default.
        this.kind = 0;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                if (item != null) {
                    String id = item.getId();
                    if (id != null) {
                        activity.getViewModel().putDefaultAddress(id);
                    }
                }
                // Dismissal happens whether or not an id was sent.
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                activity.getAddressPickLauncher().launch(item, null);
            }
        }
    }
}
