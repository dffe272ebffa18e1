/*
 * Concrete binding for a layout of four guide images placed in the top/bottom and start/end
 * corners. It binds no variables, so its dirty-flag methods only schedule a pass and then clear
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class GuideImageBinding extends QuadImageBinding {
    public static final SparseIntArray VIEWS;

    static 
    {
        // Maps the four image ids to indices 1 to 4. Index 0 is the root ConstraintLayout.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.iv_guide_top_start, 1);
        VIEWS.put(R.id.iv_guide_top_end, 2);
        VIEWS.put(R.id.iv_guide_bottom_start, 3);
        VIEWS.put(R.id.iv_guide_bottom_end, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;


    public GuideImageBinding(DataBindingComponent bindingComponent, View root) {
        // Requests five slots: the root plus the four mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS));
    }

    private GuideImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images reach the superclass in reverse slot order: bottom-end from slot 4 first and
        // top-start from slot 1 last. The superclass parameter order decides which field each one
        // lands in.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for any id without storing anything.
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
