/*
 * Binds the collection list screen: its app bar, banner and collection images, snowfall view,
 * curation chips, filter row, divider, and filter and project recycler views are handed to the
 * base class by slot. Nothing is bound from data, so executeBindings only clears the dirty flags.
 * The fragment variable at index 9 is accepted by setVariable but is neither stored nor able to
 * mark anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.jetradarmobile.snowfall.SnowfallView;
import com.rennovik.app.R;
import com.rennovik.app.home.projects.collections.CollectionListFragment;

public class CollectionListBinding extends CollectionBannerBinding {

    /**
     * Slots 2 to 12 are found by view id. Slot 0 is the root, and slot 1, a FrameLayout, is not in
     * this table but is still read and untagged by the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Only the invalidate-all value 2 is ever assigned after construction, because setFragment
     * sets no bits.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.lay_loading, 2);
        VIEW_IDS.put(R.id.lay_appbar, 3);
        VIEW_IDS.put(R.id.iv_collection_img, 4);
        VIEW_IDS.put(R.id.snow_view, 5);
        VIEW_IDS.put(R.id.iv_collection_banner, 6);
        VIEW_IDS.put(R.id.lay_grounded_options, 7);
        VIEW_IDS.put(R.id.cg_grounded_curation, 8);
        VIEW_IDS.put(R.id.view_divide, 9);
        VIEW_IDS.put(R.id.lay_filter, 10);
        VIEW_IDS.put(R.id.rv_filter, 11);
        VIEW_IDS.put(R.id.rv_projects, 12);
    }
    

    public CollectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root plus the views at indices 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private CollectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so each cast must
        // match the view type stored at that slot.
        super(bindingComponent, root, 0, (ChipGroup) bindings[8], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4], (AppBarLayout) bindings[3], (FrameLayout) bindings[10],
                (ConstraintLayout) bindings[7], (View) bindings[2], (RecyclerView) bindings[11],
                (RecyclerView) bindings[12], (SnowfallView) bindings[5], (View) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough here, since executeBindings clears the flags without
            // reading them.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean flag = true;
        // Returns true for index 9 so the caller treats the variable as consumed; other indices
        // return false.
        if (9 == index) {
            // the fragment variable is accepted but not bound
            CollectionListFragment fragment = (CollectionListFragment) variable;
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public void setFragment(CollectionListFragment fragment) {
    }
}
