/*
 * Binds a ConstraintLayout root holding one badge-type TextView and carries no data variables.
 * Views are found once by mapBindings and passed to the superclass, and the binding then registers
 * itself on the root view before marking itself dirty. mDirtyFlags, guarded by the instance lock,
 * is the only state its methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class BadgeBinding3 extends ConstraintTextBinding {

    /**
     * Puts tv_badge_type at index 1 of the mapped array; index 0 holds the root, hence the array
     * size 2 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_badge_type, 1);
    }

    public long mDirtyFlags;

    public BadgeBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private BadgeBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Stores this binding under the data binding tag id so the library can find it again from
        // the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
