/*
 * Binds a list screen's swipe-refresh container and its RecyclerView, with no bound variables and
 * no listeners. mapBindings fills a three-slot array from the view tree and the superclass
 * receives the two views. The dirty-flag methods only track whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.R;


public class BadgeListBinding extends RefreshListBinding3 {

    /**
     * Slot 0 is the ConstraintLayout root; the ids here fill slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lay_swipe, 1);
        viewIdMap.put(R.id.rv_badge, 2);
    }

    public long dirtyFlags = -1L;

    public BadgeListBinding(androidx.databinding.DataBindingComponent itemBinding, View view) {
        this(itemBinding, view, ViewDataBinding.mapBindings(itemBinding, view, 3, null, viewIdMap));
    }

    private BadgeListBinding(androidx.databinding.DataBindingComponent itemBinding, View view, Object[] bindings) {
        super(itemBinding, view, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);

        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        // Stores this binding on the root view under the data-binding tag, so a lookup from the
        // view finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the initial -1 with a single bit, so hasPendingBindings reports true until
        // executeBindings zeroes it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
