/*
 * Binds a layout whose root ConstraintLayout holds a TabLayout and a ViewPager2, and hands both
 * views to TabPagerBinding5's constructor. There are no variables or listeners. mDirtyFlags,
 * guarded by synchronized(this), only tracks whether a pass is pending, and that pass does no view
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.R;

public class TabPagerBinding6 extends TabPagerBinding5 {


    /**
     * Maps the tab and pager view ids to slots 1 and 2 of the 3-slot array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;


    public TabPagerBinding6(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 3-slot array that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, TabPagerBinding6.sViewsWithIds));
    }

    private TabPagerBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are cast to TabLayout and ViewPager2; a layout with other types at those ids
        // fails with ClassCastException.
        super(bindingComponent, view, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0L) {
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

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and returns true without storing the object.
        return true;
    }

    static {
        TabPagerBinding6.sViewsWithIds.put(R.id.lay_tab, 1);
        TabPagerBinding6.sViewsWithIds.put(R.id.view_pager, 2);
    }


}
