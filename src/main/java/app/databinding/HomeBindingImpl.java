/*
 * Binds the home screen's swipe-refresh container and its content list, and accepts a HomeFragment
 * under variable id 9. The constructor maps three slots and passes the list and the swipe layout
 * to HomeBinding2. invalidateAll then marks a full rebind, and executeBindings only clears the
 * flags because no view depends on a variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.rennovik.app.R;

public class HomeBindingImpl extends HomeBinding2 {

    /**
     * The swipe layout is slot 1 and the list is slot 2; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.rv_contents, 2);
    }
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root, the swipe layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list (slot 2) comes before the swipe layout (slot 1), matching the order the
        // superclass takes them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x2, as in the other fragment-holding bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // setVariable returns true only for id 9 after passing the value to setFragment; any other
        // id returns false.
        boolean variableSet = true;
        // 9 is the variable id of the fragment
        if (9 == variableId) {
            setFragment((com.rennovik.app.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.rennovik.app.home.HomeFragment Fragment) {
    }

    @Override
    public void executeBindings() {
        // No views are updated, so every pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
