/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, with no data variables. The
 * constructor clears the root's tag, registers the binding on the view and calls invalidateAll.
 * executeBindings then only resets mDirtyFlags, so a rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ContainerItemBinding extends ContentBinding {

    public long mDirtyFlags;

    public ContainerItemBinding(DataBindingComponent bindingComponent, View view) {
        // Array size 1 with no id map: only the root, at index 0, is collected.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Views are mapped before the superclass constructor runs.
    private ContainerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root is not passed to the superclass; only its tag is cleared below.
        super(bindingComponent, view, 0, 2);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
