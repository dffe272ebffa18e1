/*
 * Binding for a ConstraintLayout root that holds a FrameLayout found by the lay_form id. It binds
 * no variables, so its dirty flag only tracks whether executeBindings has run since invalidateAll,
 * which the constructor calls once mapping is done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class FormBinding extends ContainerBinding5 {

    /**
     * Puts the lay_form view in slot 1; slot 0 is the root, found by its tag.
     */
    public static final SparseIntArray viewsIndex = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsIndex.put(R.id.lay_form, 1);
    }

    public FormBinding(DataBindingComponent bindingComponenty, View root) {
        // Two slots: the root and the lay_form FrameLayout.
        this(bindingComponenty, root, ViewDataBinding.mapBindings(bindingComponenty, root, 2, null, viewsIndex));
    }

    private FormBinding(DataBindingComponent bindingComponenty, View root, Object[] map) {
        super(bindingComponenty, root, 0, (FrameLayout) map[1], 1);
        ((ConstraintLayout) map[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag and hasPendingBindings turns
            // false.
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
            // Value 1 keeps hasPendingBindings true until the requested rebind runs.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
