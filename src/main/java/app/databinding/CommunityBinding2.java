/*
 * Binds a community list screen that embeds an included empty-state layout. mapBindings fills six
 * slots: the include's own binding lands in slot 1 inside the frame at slot 5. The write-post
 * area, its text and the recycler view come through viewIndexes. This binding has no variables.
 * Its bind pass, pending check and invalidation each pass through to the included binding, so both
 * refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;


public class CommunityBinding2 extends RecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1 so the binding counts as pending until the first pass; invalidateAll sets 2 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Six slots. The empty-state frame (slot 5) holds the include at slot 1, and viewIndexes supplies slots 2 to
        // 4.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = layouts;
        layouts.setIncludes(5, new String[]{"widget_community_empty"}, new int[]{1}, new int[]{R.layout.widget_community_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.lay_write_post, 2);
        sparseIntArray.put(R.id.tv_write, 3);
        sparseIntArray.put(R.id.rv_community, 4);
    }

    public CommunityBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIndexes));
    }

    // Takes the views collected once by mapBindings, indexed by their binding tags.
    private CommunityBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (LinearLayoutBinding2) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        ViewDataBinding viewDataBinding = this.headerBinding;
        // Registers the included binding as contained in this one; the null check skips that step
        // when slot 1 held no include.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.layEmpty.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flag, the pass runs any bindings still pending in the included
        // layout.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts, so a caller waiting on
        // this binding also waits on the include.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the included binding as well makes a full rebind refresh the empty-state
        // layout too.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }
}
