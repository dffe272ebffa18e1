/*
 * Holds the discover detail screen's views as a binding with no expressions. It maps 20 view slots
 * once at construction and passes them, cast to their types, to the base class. Its binding pass
 * does nothing but clear the dirty flags, so the views are only looked up here. invalidateAll sets
 * bit 2 and schedules a rebind, which hasPendingBindings reports until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.discover.DiscoverDetailFragment;


public class DiscoverDetailBinding2 extends DiscoverDetailBinding {

    /**
     * Slots 2 to 19 hold views found by id. Slots 0 and 1 are the root ConstraintLayout and a
     * FrameLayout, whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.lay_title, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.iv_arrow, 5);
        viewIdMap.put(R.id.category_divider, 6);
        viewIdMap.put(R.id.lay_full_category, 7);
        viewIdMap.put(R.id.view_dim, 8);
        viewIdMap.put(R.id.lay_wrapping_rv, 9);
        viewIdMap.put(R.id.rv_full_category, 10);
        viewIdMap.put(R.id.view_margin, 11);
        viewIdMap.put(R.id.view_divider, 12);
        viewIdMap.put(R.id.lay_tab_category, 13);
        viewIdMap.put(R.id.lay_swipe_refresh, 14);
        viewIdMap.put(R.id.rv_projects, 15);
        viewIdMap.put(R.id.lay_appbar, 16);
        viewIdMap.put(R.id.lay_filter, 17);
        viewIdMap.put(R.id.rv_filter, 18);
        viewIdMap.put(R.id.view3, 19);
    }

    public long mDirtyFlags = -1L;

    public DiscoverDetailBinding2(DataBindingComponent component, View root) {
        // 20 must be the highest slot in viewIdMap plus one (19 + 1), or mapBindings has no room
        // for the last view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, viewIdMap));
    }

    private DiscoverDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The super call passes slots in the base class's parameter order, not in slot order. If
        // the layout changes a view's type, the cast for that slot throws ClassCastException.
        super(component, root, 0, (View) bindings[6], (ImageView) bindings[5], (AppBarLayout) bindings[16], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[7], (SwipeRefreshLayout) bindings[14], (TabLayout) bindings[13], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (RecyclerView) bindings[18], (RecyclerView) bindings[10], (RecyclerView) bindings[15], (Toolbar) bindings[2], (TextView) bindings[4], (View) bindings[19], (View) bindings[8], (View) bindings[12], (View) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flags to zero.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 casts the value to DiscoverDetailFragment, throwing ClassCastException for another
        // type, and reports it as handled; other ids return false.
        if(9 == variableId) {
            DiscoverDetailFragment fragment = (DiscoverDetailFragment) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(DiscoverDetailFragment fragment) {
    }
}
