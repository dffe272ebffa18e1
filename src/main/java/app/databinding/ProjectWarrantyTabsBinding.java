/*
 * Concrete binding for a two-tab project and warranty screen with a view pager, with no bindable
 * variables. It finds ten views by id and passes them to the superclass in the superclass's own
 * order. It tracks one dirty bit, so the runtime schedules a single empty rebind after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.R;

public class ProjectWarrantyTabsBinding extends TabPagerBinding2 {

    public long mDirtyFlags = -1L;

    public ProjectWarrantyTabsBinding(DataBindingComponent DataBindingComponent, View view) {
        // Allocates 11 slots: slot 0 is the root and every other slot comes from viewIdMap.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 11, null, viewIdMap));
    }

    private ProjectWarrantyTabsBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // The superclass parameter order differs from slot order, so each cast must keep its slot
        // index; for example, the tab layout in slot 2 is the second argument.
        super(DataBindingComponent, view, 0, ((ConstraintLayout) bindings[3]), ((TabLayout) bindings[2]), ((ConstraintLayout) bindings[7]), ((ConstraintLayout) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[8]), ((View) bindings[1]), ((View) bindings[6]), ((View) bindings[9]), ((ViewPager2) bindings[10]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_divider, 1);
        viewIdMap.put(R.id.lay_tab, 2);
        viewIdMap.put(R.id.lay_custom_tab, 3);
        viewIdMap.put(R.id.lay_tab_warranty, 4);
        viewIdMap.put(R.id.tv_tab_my_project, 5);
        viewIdMap.put(R.id.view_dot_my_project, 6);
        viewIdMap.put(R.id.lay_tab_my_project, 7);
        viewIdMap.put(R.id.tv_tab_warranty, 8);
        viewIdMap.put(R.id.view_dot_warranty, 9);
        viewIdMap.put(R.id.view_pager, 10);
    }

    @Override
    public void executeBindings() {
        // Executing has no views to update and only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, so hasPendingBindings reports true only until the first
            // execution.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        switch (i) {
            default:
                return true;
        }
    }

}
