/*
 * Binds a sort-options panel with two rows, one per sort order, each row a layout holding a text
 * view and an image view. The constructor maps the six child views by id, passes them to
 * DualCardBinding grouped by type, tags the root with this binding and requests a rebind. There
 * are no variables, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class SortOptionsBinding extends DualCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_sort_added_at, 1);
        sViewsWithIds.put(R.id.tv_sort_added_at, 2);
        sViewsWithIds.put(R.id.iv_sort_added_at, 3);
        sViewsWithIds.put(R.id.lay_sort_ended_at, 4);
        sViewsWithIds.put(R.id.tv_sort_ended_at, 5);
        sViewsWithIds.put(R.id.iv_sort_ended_at, 6);
    }

    public long mDirtyFlags = -1L;

    public SortOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 3 are the added-at row's layout,
        // text and icon, and 4 to 6 are the ended-at row's.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SortOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by row: both images (slots 3 and 6), then both
        // layouts (1 and 4), then both texts (2 and 5).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a binding pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
