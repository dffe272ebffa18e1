/*
 * Declares the binding for a filter category header row: a title and its layout. It exposes a
 * FilterData view model and a static inflate for itemview_filter_category_list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.FilterData;

public abstract class ItemHeaderBinding extends ViewDataBindingBase {

    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The title argument is stored as titleView and layout as rootLayout.
        this.titleView = title;
        this.rootLayout = layout;
    }

    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public FilterData viewModel;
    public abstract void setViewModel(FilterData viewModel);

    public static final int NONE = 0x0;

    /**
     * Uses a null binding component, so the layout is inflated with the default component.
     */
    public static ItemHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemHeaderBinding) inflateInternal(inflater, com.rennovik.app.R.layout.itemview_filter_category_list, root, attachToRoot, null);
    }
}
