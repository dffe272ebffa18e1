/*
 * Declares the binding for a list header with an icon, a title, a divider and a RecyclerView
 * inside a container.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBindingBase {

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, ConstraintLayout container, RecyclerView root
        , AppCompatTextView titleView, AppCompatTextView tvTitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        // recyclerView takes the RecyclerView argument named root, which is separate from the
        // _root view.
        this.recyclerView = root;
        this.titleView = titleView;
        this.divider = divider;
    }

    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final View divider;

}
