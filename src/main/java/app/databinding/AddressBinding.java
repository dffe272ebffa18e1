/*
 * Binds an address card row. It holds the card's icon and four text views, and keeps an
 * AddressItem and a ListAdapterViewHolder as binding variables, which concrete subclasses fill
 * through the two abstract setters. The static inflate builds an instance from the
 * itemview_address_card layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.network.models.AddressItem;
import app.contents.ListAdapterViewHolder;

public abstract class AddressBinding extends ViewDataBindingBase {
    public static final int DEFAULT_ID;
    // variables
    public AddressItem address;
    public ListAdapterViewHolder addressPicker;
    // views
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView zipText;
    public final TextView addressText;

    static {
        DEFAULT_ID = 0;
    }

    public AddressBinding(
        Object bindingComponent, View root,
        int localFieldCount,
        ConstraintLayout rootLayout
        , ImageView iconView
        , TextView nameText
        , TextView phoneText
        , TextView zipText
        , TextView addressText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.zipText = zipText;
        this.addressText = addressText;
    }
    public abstract void setAddress(AddressItem Address);
    public abstract void setAddressPicker(ListAdapterViewHolder AddressPicker);

    /**
     * Delegates to inflateInternal with the address card layout id and a null binding component.
     * The result is cast to AddressBinding, so if the inflated layout does not bind to this type,
     * the cast throws ClassCastException.
     */
    public static AddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AddressBinding) inflateInternal(inflater, com.rennovik.app.R.layout.itemview_address_card, root, attachToRoot, null);
    }
}
