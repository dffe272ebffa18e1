/*
 * Binds the home list layout. The constructor maps the root, the swipe-refresh layout, the content
 * RecyclerView, the filter layout and the filter RecyclerView into five slots, tags the root view
 * with this binding and schedules a first bind. No view property is bound, so a bind only resets
 * the dirty flags.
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
import com.rennovik.app.home.HomeListFragment;

public class HomeListBinding2 extends HomeListBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.lay_swipe_refresh, 1);
        viewIdIndex.put(R.id.rv_contents, 2);
        viewIdIndex.put(R.id.lay_filter, 3);
        viewIdIndex.put(R.id.rv_filter, 4);
    }

    public HomeListBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdIndex));
    }

    private HomeListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the filter layout first, so the slot order here differs from the id
        // table: 3, 1, 2, 4.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[3], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[4]);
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
            // Setting 2 makes hasPendingBindings true until the scheduled executeBindings clears
            // it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 9 is accepted; other ids return false, so the caller learns this
        // binding has no such variable.
        if (9 != variableId) {
            return false;
        }
        setFragment((HomeListFragment) obj);
        return true;
    }

    @Override
    public void setFragment(HomeListFragment fragment) {}
}
