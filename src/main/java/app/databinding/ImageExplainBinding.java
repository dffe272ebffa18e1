/*
 * Binds an image-and-explanation layout with no variables. Its three named views (title,
 * explanation and image row) are mapped from a 4-slot array and passed to ImageExplainBindingBase.
 * invalidateAll sets a single dirty bit and executeBindings clears it, since there are no
 * expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ImageExplainBinding extends ImageExplainBindingBase  {

    /**
     * Slots 1 to 3 hold the named views and slot 0 is the root ConstraintLayout, so mapBindings
     * needs size 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_explain, 2);
        sViewsWithIds.put(R.id.lay_images, 3);
    }

    public ImageExplainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the base constructor's order: image row (slot 3), then explanation
        // (2), then title (1).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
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

        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
