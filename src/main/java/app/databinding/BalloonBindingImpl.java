/*
 * Concrete binding for a balloon layout with four mapped views and no bound variables. The public
 * constructor walks the inflated hierarchy once, and the private one casts the views it finds into
 * the superclass fields. A dirty flag records whether a rebind is pending, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class BalloonBindingImpl extends BalloonBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the four ids take slots 1 to 4 and the array size passed is 5.
     */
    public static final SparseIntArray viewIdIndex;

    public BalloonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private BalloonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match viewIdIndex: iv_arrow sits in slot 4, so bindings[4] becomes the
        // ImageView argument.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings is true even before invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their index in the bindings array
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.lay_balloon, 1);
        viewIdIndex.put(R.id.lay_delete, 2);
        viewIdIndex.put(R.id.tv_title, 3);
        viewIdIndex.put(R.id.iv_arrow, 4);
    }

}
