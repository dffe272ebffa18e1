/*
 * Binds a picture-options layout made of three rows for taking, choosing and deleting a picture.
 * The rows are found by id through viewIndexes and the root through its binding tag. The layout
 * has no variables. The binding only tracks whether a bind pass is pending: invalidateAll sets the
 * flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class PictureOptionsBinding extends ThreeLinearBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1 so the binding counts as pending until the first pass; invalidateAll sets 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.lay_take_picture, 1);
        sparseIntArray.put(R.id.lay_choose_picture, 2);
        sparseIntArray.put(R.id.lay_delete_picture, 3);
    }

    public PictureOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    // Takes the views collected once by mapBindings, indexed by their binding tags.
    private PictureOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the rows in take, delete, choose order, which is slots 1, 3 and 2,
        // not their slot order.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view takes a value from data, so a pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }
}
