/*
 * Binds a story layout whose root is a ConstraintLayout at slot 0 and whose content LinearLayout
 * is at slot 1. No values are bound: executeBindings only clears the flag, and the fragment
 * variable is accepted but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.project.ProjectStoryFragment;

public class ProjectStoryBinding extends StoryBinding {

    /**
     * Only the content layout has an id entry. The root fills slot 0, so mapBindings is asked for
     * 2 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lay_contents, 1);
    }

    public ProjectStoryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private ProjectStoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The root view from slot 0 is passed to the parent as its ConstraintLayout.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ConstraintLayout) objArr[0]);
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Id 9 is cast to the fragment type, which throws ClassCastException for any other kind of
     * value, and the value is not stored. Other ids return false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        if (9 != i) {
            z = false;
        } else {
            ProjectStoryFragment projectStoryFragment = (ProjectStoryFragment) obj;
            z = true;
        }
        return z;
    }

    @Override
    public void setFragment(ProjectStoryFragment projectStoryFragment) {
    }
}
