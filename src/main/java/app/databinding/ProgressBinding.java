/*
 * Binds a progress layout by handing its single progress bar to the base class. It has no
 * variables, so the dirty flags only mark a pending rebind: invalidateAll sets 1, executeBindings
 * clears it, and setVariable returns true for any index without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ProgressBinding extends FragmentProgressBinding {

    /**
     * Slot 0 is the root constraint layout, so the progress bar id maps to slot 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.progressBar, 1);
    }
    

    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find this instance again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean flag = true;
        return flag;
    }
}
