/*
 * Binds a layout whose only view is a FrameLayout root exposed as container, with no variables or
 * listeners. mapBindings gets one slot and no include or id tables, so slot 0 is the root. A
 * binding pass only clears the dirty flag, since nothing in the layout depends on data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;


public class FrameBinding2 extends FragmentContainerBinding {
    public long mDirtyFlags = -1L;

    public FrameBinding2(
            DataBindingComponent bindingComponent, View root) {
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        ((android.view.View) this.container).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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
            // Any non-zero value keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
