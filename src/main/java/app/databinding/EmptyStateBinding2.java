package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingres.BindingTags;

/**
 * Binds an empty-state layout with no children captured and no variables.
 */
public class EmptyStateBinding2 extends EmptyBinding {

    public long dirtyFlags = -1L;

    public EmptyStateBinding2(DataBindingComponent bindingComponenty, View root) {
        // The single-slot map holds only the root. With no id table, nothing else is looked up.
        this(bindingComponenty, root, ViewDataBinding.mapBindings(bindingComponenty, root, 1, null, null));
    }

    private EmptyStateBinding2(DataBindingComponent bindingComponenty, View root, Object[] map) {
        super(bindingComponenty, root, 0);
        ((ConstraintLayout) map[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        k();
    }

    @Override
    public void d() {
        // Nothing is bound from data, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.q();
    }

    @Override
    public boolean s(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
