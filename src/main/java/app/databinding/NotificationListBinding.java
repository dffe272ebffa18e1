/*
 * Binds a refreshable list layout that has no binding variables. The constructor maps five views
 * by index through sViewsWithIds and hands four of them to RefreshListBinding. With no expressions
 * to evaluate, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class NotificationListBinding extends RefreshListBinding {

    /**
     * Fills slots 1 to 4; slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lay_swipe_refresh, 1);
        sViewsWithIds.put(R.id.rv_contents, 2);
        sViewsWithIds.put(R.id.lay_notification, 3);
        sViewsWithIds.put(R.id.tv_notification, 4);
    }

    public NotificationListBinding(DataBindingComponent bindingComponent2, View root) {
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 5, null, sViewsWithIds));
    }

    private NotificationListBinding(DataBindingComponent bindingComponent2,
                                    View root, Object[] bindings) {
        super(bindingComponent2, root, 0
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. It just makes hasPendingBindings report true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
