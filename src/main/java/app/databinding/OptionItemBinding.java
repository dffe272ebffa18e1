/*
 * Binds an option row made of three id-mapped views plus a root ConstraintLayout. The root only
 * has its tag cleared and is not kept. The binding has no expressions, so a pass just clears
 * optionDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class OptionItemBinding extends TwoTextBinding {

    public static final SparseIntArray optionViewIds = new SparseIntArray();
    public long optionDirtyFlags = -1L;

    static {
        optionViewIds.put(R.id.view_dot, 1);
        optionViewIds.put(R.id.tv_title, 2);
        optionViewIds.put(R.id.tv_option_name, 3);
    }

    public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 from optionViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, optionViewIds));
    }
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's order, slot 3 first, then 2, then 1, so the two text views
        // and the dot view must keep these positions.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root. It is fetched here only to clear its tag.
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            optionDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                optionDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (optionDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id without storing anything.
            return true;
    }
}
