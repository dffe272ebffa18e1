/*
 * Binding for a layout with a single root and no bound expressions. The constructor maps one slot,
 * clears its tag, registers itself on the view and invalidates. executeBindings only clears the
 * dirty flags, so a rebind has no visible effect, and setVariable reports every variable id as
 * handled.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ContainerBinding4 extends SingleLayoutBinding2 {
    public long dirtyFlags = -1L;

    public ContainerBinding4(DataBindingComponent clazz, View view) {
        // No id map is passed, so mapBindings locates only the root, at slot 0.
        this(clazz, view, ViewDataBinding.mapBindings(clazz, view, 1, null, null));
    }

    private ContainerBinding4(DataBindingComponent clazz, View view, Object[] bindings) {
        super(clazz, view, 0, 0);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int j, Object obj) {
        // Nothing is stored for any id.
        return true;
    }

}
