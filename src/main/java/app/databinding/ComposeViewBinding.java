/*
 * Binds a layout whose only view is a ComposeView, with no variables and nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeViewBinding extends ComposeBinding  {


    public ComposeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the single slot from mapBindings is the root, which the parent
        // keeps as composeContainer.
        super(bindingComponent, root, 0
                , (ComposeView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.composeContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no views depend on variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
