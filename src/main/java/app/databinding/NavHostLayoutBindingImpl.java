/*
 * Concrete binding for a ConstraintLayout root that holds a fragment container with the id
 * nav_host_fragment. It has no variables, so the dirty-flag cycle only records and clears whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;


import com.rennovik.app.R;

public class NavHostLayoutBindingImpl extends FragmentContainerBinding2 {

    public static final SparseIntArray viewIdIndex;

    public NavHostLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root in slot 0 and nav_host_fragment in slot 1, the only id in
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private NavHostLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[1]);

        container.setTag(null);
        // Stores this binding on the root under the data binding tag key, which is where
        // DataBindingUtil.getBinding looks for it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their index in the bindings array
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.nav_host_fragment, 1);
    }

}
