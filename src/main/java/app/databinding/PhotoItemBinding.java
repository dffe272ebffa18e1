/*
 * Binds a photo item layout holding a SubsamplingScaleImageView, a second ImageView and a
 * ProgressBar. None of these has a binding expression, so the class only hands the mapped views to
 * ImageViewerBinding. It keeps a dirty flag that executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.rennovik.app.R;

public class PhotoItemBinding extends ImageViewerBinding {

    /**
     * Slots 1 to 3 of the four-slot array hold iv_photo, iv_photo_gif and progress. Slot 0 is the
     * root ConstraintLayout, whose tag is cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_photo_gif, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    public long mDirtyFlags = -1L;
    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match ImageViewerBinding's constructor: scale view, image view, then
        // progress bar.
        super(bindingComponent, root, 0
                , (SubsamplingScaleImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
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
        boolean variableSet = true;
        return variableSet;
    }
}
