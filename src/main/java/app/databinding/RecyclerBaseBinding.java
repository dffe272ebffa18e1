/*
 * Holds a RecyclerView for subclasses, which bind a ProjectFilterBottomSheet to it through
 * setItems.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.ProjectFilterBottomSheet;

public abstract class RecyclerBaseBinding extends ViewDataBindingBase {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so each subclass defines how the items variable is kept.
     */
    public abstract void setItems(ProjectFilterBottomSheet items);
}
