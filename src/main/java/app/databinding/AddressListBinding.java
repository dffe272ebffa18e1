/*
 * Binds the address list layout by placing its swipe-refresh container and recycler view into the
 * base class, using a static table from view id to slot. It declares no variables, so the dirty
 * flags only record whether a rebind is pending: invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.R;

public class AddressListBinding extends AddressListBindingBase {

    /**
     * Maps each layout view id to its index in the array that mapBindings fills; index 0 is the
     * root constraint layout, so the ids take 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.lay_swipe_refresh, 1);
        VIEW_IDS.put(R.id.rv_address, 2);
    }
    

    public AddressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private AddressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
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
        // Returns true for every index without storing anything.
        boolean flag = true;
        return flag;
    }
}
