/*
 * Abstract binding for a dropdown row. It keeps the row's root ConstraintLayout and its label
 * TextView, which a subclass constructor passes in along with the base binding arguments. It also
 * has an mItem slot for the row's DropdownViewHolder, which concrete subclasses fill through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.list.adapter.DropdownAdapter;

public abstract class AdapterItemBinding extends ViewDataBindingBase {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelView;

    /**
     * Public and mutable. This class never reads it, and how setItem stores and rebinds it is left
     * to each subclass.
     */
    public DropdownAdapter.DropdownViewHolder mItem;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

    public abstract void setItem(@Nullable DropdownAdapter.DropdownViewHolder Item);
}
