/*
 * Binds the backing-list layout. The constructor maps the root, the swipe-refresh layout and the
 * warranty RecyclerView out of the inflated view, tags the root view with this binding and
 * schedules a first bind. No view property is bound, so executeBindings only clears the dirty
 * flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.R;
import com.rennovik.app.home.backing.BackingListFragment;

public class BackingListBinding2 extends BackingListBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.lay_swipe_refresh, 1);
        viewIdIndex.put(R.id.rv_warranty, 2);
    }

    public BackingListBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root, the swipe-refresh layout and the RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdIndex));
    }

    private BackingListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole bind here, and it makes hasPendingBindings false until
            // invalidateAll runs again.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (9 != variableId) {
            return false;
        }
        setFragment((BackingListFragment) obj);
        return true;
    }

    @Override
    public void setFragment(BackingListFragment fragment) {}
}
