/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. mapBindings builds a
 * one-slot array, and the superclass receives 0 and 1 along with the component and view. The root
 * is tagged with this binding and a first rebind is requested. There are no variables, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBindingImpl3 extends SingleLayoutBinding2 {

    public long mDirtyFlags;

    public SingleLayoutBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Passing null as the id table means only the root in slot 0 is collected, which is why
        // the array size is 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleLayoutBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, 1);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
