/*
 * Binds a layout that shows a title and three project states, each with a container, a label and
 * an icon. It declares no variables, so its dirty flag only records that a first pass is due, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ProjectStateBinding extends ThreeIconBinding {

    /**
     * Maps each view id to its slot. Slot 0 is the root, so mapBindings needs 11 slots for indexes
     * 0 to 10.
     */
    public static final SparseIntArray stateViewIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        stateViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title_state, 1);
        sparseIntArray.put(R.id.lay_state_published, 2);
        sparseIntArray.put(R.id.tv_state_published, 3);
        sparseIntArray.put(R.id.iv_state_published, 4);
        sparseIntArray.put(R.id.lay_state_ongoing, 5);
        sparseIntArray.put(R.id.tv_state_ongoing, 6);
        sparseIntArray.put(R.id.iv_state_ongoing, 7);
        sparseIntArray.put(R.id.lay_state_end, 8);
        sparseIntArray.put(R.id.tv_state_end, 9);
        sparseIntArray.put(R.id.iv_state_end, 10);
    }

    public ProjectStateBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, stateViewIds));
    }

    // Takes the views already mapped from the layout.
    private ProjectStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent takes the icons, then the containers, then the labels, each ordered end,
        // ongoing, published, with the title last. Changing either the id map or this order hands
        // the wrong views to the fields.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[4], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[2], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound, so the pass only clears the flag set by invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
