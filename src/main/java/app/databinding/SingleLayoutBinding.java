/*
 * Binds a layout whose only mapped view is its LinearLayout root, with no data variables.
 * mDirtyFlags starts at -1, becomes 1 in invalidateAll and returns to 0 in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SingleLayoutBinding extends LinearLayoutBinding2 {

    public long mDirtyFlags;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // With array size 1 and no id map, index 0, the root, is the only element; the cast fails
        // if the root is not a LinearLayout.
        super(bindingComponent, view, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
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
