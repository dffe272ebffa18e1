/*
 * Binds a tab layout and a ViewPager2 under a root ConstraintLayout. The root only has its tag
 * cleared, and with no expressions a pass only clears tabDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class TabPagerBinding3 extends TabPagerBinding {

    public static final SparseIntArray tabViewIds = new SparseIntArray();
    public long tabDirtyFlags = -1L;

    static {
        tabViewIds.put(R.id.lay_tab, 1);
        tabViewIds.put(R.id.view_pager, 2);
    }

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the tab layout at 1 and the pager at 2 from tabViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, tabViewIds));
    }
    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Slot 0 is not passed to the superclass. It is fetched only to clear its tag.
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which only resets the flag.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            tabDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                tabDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and the flag is read under the same lock that
            // executeBindings uses.
            if (tabDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }
}
