/*
 * Declares the binding for a recently viewed project row with a checkbox, icons, three text views
 * and a divider. It has a static inflate for widget_recent_project and abstract setters for the
 * item, view model and selection state.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.category.RecentProject;
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter.ListItemViewHolder;

/**
 * Binding for a checkable list row. The mItem, mViewModel and mSelected fields are public, but only
 * the abstract setters are declared here.
 */
public abstract class ListItemCheckBinding extends ViewDataBindingBase {

    /**
     * Forwards the first three arguments to ViewDataBindingBase and stores the row's views by
     * name. The argument order must match the callers', since Java binds arguments by position.
     */
    public ListItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, ImageView iconView, ImageView arrowView, FrameLayout frameLayout
        , ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView valueView
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * Abstract. The subclass controls how the RecentProject reaches the row.
     */
    public abstract void setItem(RecentProject mItem);

    /**
     * The ListItemViewHolder that owns this row. It sits beside its abstract setter.
     */
    public ListItemViewHolder mViewModel;
    public abstract void setViewModel(ListItemViewHolder mViewModel);

    /**
     * Takes a boxed Boolean, so null is a possible value alongside true and false, and the
     * subclass has to handle it.
     */
    public abstract void setSelected(Boolean mSelected);

    public RecentProject mItem;
    public Boolean mSelected;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public static final int NONE = 0x0;

    /**
     * Inflates widget_recent_project through inflateInternal with a null binding component, using
     * the caller's parent and attach flag.
     */
    public static ListItemCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListItemCheckBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_recent_project, root, attachToRoot, null);
    }
}
