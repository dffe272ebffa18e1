/*
 * Binds a layout whose root ConstraintLayout wraps one FrameLayout container. The constructor maps
 * two slots, tags the root view with this binding and schedules a first bind. Since nothing is
 * data-bound, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ContainerBinding6 extends ContainerBinding5 {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set. invalidateAll sets it to 1 and executeBindings sets it back to 0,
     * which is what hasPendingBindings reports.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.lay_container, 1);
    }

    public ContainerBinding6(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdIndex));
    }

    private ContainerBinding6(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the FrameLayout from the id table; slot 0 is the root.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
