/*
 * Binds one address list row: it shows a recipient's name and phone number from an address item
 * and turns taps on the icon into a position-selected event for the row's holder. Setters store a
 * variable, set its dirty bit under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views they cover. Icon taps come back through a
 * click handler into _internalCallbackOnClick, which reads the holder at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;
import app.contents.ListAdapterViewHolder;
import callback.ClickHandler;

public class AddressItemBindingImpl extends AddressBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to slots 4 to 6 of the seven-slot bindings array; slots 1 to 3 carry no id and
     * are found by their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout12, 4);
        sViewsWithIds.put(R.id.tv_base, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
    }

    /**
     * Built once with this binding as listener and source id 1, and attached to the icon on each
     * full refresh.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The tagged views and the root have their binding tags cleared once mapBindings has
        // placed them in the bindings array.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.zipText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Must run after mCallback1 exists, because the first pass attaches that callback to the
        // icon.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits are read and zeroed under the lock, so a setter running meanwhile leaves its bit
        // for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterTextString = null;
        java.lang.String adapterString = null;
        com.rennovik.app.core.network.models.AddressItem adapterItem = address;

        // Mask 0x5 covers a new address or a full refresh; a holder-only change (0x2 & 0x5 = 0)
        // leaves the texts alone. A null address leaves both strings null and pushes null to both
        // texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (adapterItem != null) {
                    adapterString = adapterItem.getRecipientName();
                    adapterTextString = adapterItem.getRecipientPhoneNo();
                }
        }
        // The listener goes on only at a full refresh (0x4); it reads the holder at tap time, so a
        // new holder needs no rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // zipText receives the phone number and addressText the recipient name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipText, adapterTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, adapterString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 31 select the variable, and a value of the wrong type makes the cast throw
        // ClassCastException; any other id returns false so the caller knows it was not taken.
        if (2 == variableId) {
            setAddress((com.rennovik.app.core.network.models.AddressItem) variable);
        }
        else if (31 == variableId) {
            setAddressPicker((ListAdapterViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(com.rennovik.app.core.network.models.AddressItem Item) {
        this.address = Item;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees the new address.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAddressPicker(ListAdapterViewHolder ListAdapterViewHolder) {
        this.addressPicker = ListAdapterViewHolder;
        synchronized (this) {
            // No pass tests 0x2 on its own, so a new holder only changes what the next tap
            // reaches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // addressPicker != null
        boolean addressPickerJavaLangObjectNull = false;
        // addressPicker.listener
        com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener addressPickerListener = null;
        // addressPicker
        ListAdapterViewHolder addressPicker = this.addressPicker;



        // Both the holder and its listener must be non-null, or the tap is ignored; sourceId is
        // not checked because only one callback exists.
        addressPickerJavaLangObjectNull = (addressPicker) != (null);
        if (addressPickerJavaLangObjectNull) {


            // addressPicker.listener
            addressPickerListener = addressPicker.listener;

            if (addressPickerListener != null) {
                addressPickerListener.onPositionSelected(addressPicker.getAbsoluteAdapterPosition());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): addressPicker
        flag 2 (0x4L): null
    flag mapping end*/
}
