/*
 * Binding for a layout whose only mapped view is its ConstraintLayout root. It has no variables or
 * bound expressions, so its dirty flag only reports pending work until the first executeBindings
 * after invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class EmptyStateBinding2 extends EmptyBinding {

    /**
     * Starts with all bits set, then the constructor's invalidateAll sets it to 1. executeBindings
     * only clears it.
     */
    public long dirtyFlags = -1L;

    public EmptyStateBinding2(DataBindingComponent bindingComponenty, View root) {
        // mapBindings gets one slot and no include or id tables, so slot 0 holds only the root.
        this(bindingComponenty, root, ViewDataBinding.mapBindings(bindingComponenty, root, 1, null, null));
    }

    private EmptyStateBinding2(DataBindingComponent bindingComponenty, View root, Object[] map) {
        super(bindingComponenty, root, 0);
        ((ConstraintLayout) map[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only resets the flag and hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although no variable is stored.
        return true;
    }
}
