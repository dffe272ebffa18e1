/*
 * Binds an action-sheet layout whose two LinearLayout rows carry no binding expressions. The
 * constructor maps the inflated views into slots, registers itself on the root view and marks
 * itself dirty. After that, invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear the dirty-flag word, because nothing needs evaluating.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActionSheetBindingImpl extends ActionSheetBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 is the root, so the
     * two ids take slots 1 and 2, which is why mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        (sViewsWithIds = new SparseIntArray()).put(com.rennovik.app.R.id.lay_set_base, 1);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_delete, 2);
    }

    public long mDirtyFlags;

    public ActionSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ActionSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            bindingComponent,
            view,
            0,
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[1]
        );
        // Every bit is set until invalidateAll, a few lines below, narrows the word to the single
        // bit this binding uses.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under the library's dataBinding tag lets the library find this
        // instance again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists here, so any nonzero value means a pass is pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a binding pass amounts to clearing the flags, so
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

}
