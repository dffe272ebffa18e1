/*
 * Binds a ConstraintLayout row with a gift TextView and a delivery-date TextView, with no data
 * variables. Views come from one mapBindings call and go to the superclass, and the binding then
 * registers itself and marks itself dirty. executeBindings only resets mDirtyFlags, so it writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class GiftDeliveryBinding extends TwoTextBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // tv_gift is index 1 and tv_delivery_expect_date is index 2; with the root at 0 the array
        // size is 3.
        VIEW_IDS.put(R.id.tv_gift, 1);
        VIEW_IDS.put(R.id.tv_delivery_expect_date, 2);
    }

    public long mDirtyFlags;

    public GiftDeliveryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private GiftDeliveryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The delivery-date view (index 2) is passed before the gift view (index 1), the reverse
        // of the index order.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
