/*
 * Binds a notification list screen under a CoordinatorLayout root: a swipe-refresh layout with a
 * recycler, and an empty-state layout with its text. It has no variables, so each pass only clears
 * the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class NotificationBindingImpl extends RefreshRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The four id'd views fill slots 1 to 4 of the five-slot bindings array; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_swipe_refresh, 1);
        sViewsWithIds.put(R.id.rv_contents, 2);
        sViewsWithIds.put(R.id.lay_notification, 3);
        sViewsWithIds.put(R.id.tv_notification, 4);
    }

    public long mDirtyFlags = -1L;

    public NotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order empty-state layout, refresh layout, recycler, text, which
        // matches slots 3, 1, 2 and 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass, since no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the first pass as pending until executeBindings clears it; requestRebind
            // schedules that pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
