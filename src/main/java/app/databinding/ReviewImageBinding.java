/*
 * Concrete binding for a review image item that has an image and a remove control. It binds no
 * variables, so its dirty-flag cycle only schedules and then clears an empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class ReviewImageBinding extends ImageFrameBinding {

    public static final SparseIntArray VIEWS;
    static 
    {
        // iv_review goes to index 1 and lay_remove to index 2. Index 0 is the root
        // ConstraintLayout.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.iv_review, 1);
        VIEWS.put(R.id.lay_remove, 2);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public ReviewImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private ReviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the ImageView first and the remove FrameLayout second, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
            requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
