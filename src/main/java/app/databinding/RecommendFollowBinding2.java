/*
 * Binding for a screen with a SwipeRefreshLayout and a RecyclerView under a ConstraintLayout root.
 * It binds no variables: the constructor maps three slots, clears the root tag and calls
 * invalidateAll. executeBindings only resets the dirty flag that hasPendingBindings reports.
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


public class RecommendFollowBinding2 extends RefreshListBinding2 {

    /**
     * Puts lay_swipe_refresh in slot 1 and rv_recommend_follow in slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewsIndex = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsIndex.put(R.id.lay_swipe_refresh, 1);
        viewsIndex.put(R.id.rv_recommend_follow, 2);
    }

    public RecommendFollowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsIndex));
    }

    private RecommendFollowBinding2(DataBindingComponent bindingComponent, View root, Object[] map) {
        // Passes the refresh layout and list to the superclass. The ConstraintLayout in slot 0 is
        // only used here, to clear its tag.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) map[1], (RecyclerView) map[2]);
        ((ConstraintLayout) map[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only clears the flag.
        synchronized (this) {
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
            // Value 1 keeps hasPendingBindings true until the requested rebind runs
            // executeBindings.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
