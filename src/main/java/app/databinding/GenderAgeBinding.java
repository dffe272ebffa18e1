/*
 * Binds the gender and age layout by handing its tv_gender, tv_female, tv_male, tv_gender_etc and
 * tv_age text views and its lay_ages flexbox to the base class. It has no variables, so the dirty
 * flags only track whether a rebind is pending. setVariable reports true for any index while
 * storing nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.R;

public class GenderAgeBinding extends GenderAgeBindingBase {

    /**
     * Slot 0 is the root constraint layout, so the six ids map to slots 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tv_gender, 1);
        VIEW_IDS.put(R.id.tv_female, 2);
        VIEW_IDS.put(R.id.tv_male, 3);
        VIEW_IDS.put(R.id.tv_gender_etc, 4);
        VIEW_IDS.put(R.id.tv_age, 5);
        VIEW_IDS.put(R.id.lay_ages, 6);
    }
    

    public GenderAgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private GenderAgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class argument order differs from slot order (the flexbox from slot 6 comes first),
        // so each cast follows the view type at its slot.
        super(bindingComponent, root, 0, (FlexboxLayout) bindings[6], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind; executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean flag = true;
        return flag;
    }
}
