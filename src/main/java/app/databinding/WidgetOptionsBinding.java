/*
 * Binds a layout with three included widget_options layouts inside an options container, plus an
 * info icon and two text views. It drives the three child TwoTextBinding instances together with
 * itself. The constructor registers each child, invalidateAll marks this binding and every child
 * dirty before requesting a rebind, and executeBindings clears its own flag and then runs each
 * child's pending bindings. hasPendingBindings stays true while this binding or any child has work
 * left.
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

public class WidgetOptionsBinding extends ProjectCardBinding4 {

    /**
     * Eight slots: the includes are declared on slot 1 and fill slots 2 to 4, the id-only views
     * take slots 5 to 7, and slot 0 is the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"widget_options", "widget_options", "widget_options"};
        int[] indexes = {2, 3, 4};
        sIncludes.setIncludes(1, layouts, indexes, new int[] { R.layout.widget_options, R.layout.widget_options, R.layout.widget_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_community_info_for_backer, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.tv_precaution_title, 7);
    }
    public long mDirtyFlags = -1L;
    public WidgetOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count. The argument order follows the super constructor
        // rather than the slot numbers, starting with slot 6.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TwoTextBinding) bindings[2]
                , (TwoTextBinding) bindings[3]
                , (TwoTextBinding) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                );
        this.rootLayout.setTag(null);
        this.optionsLayout.setTag(null);
        // Registering the children routes their rebind requests through this binding.
        setContainedBinding(this.firstItemBinding);
        setContainedBinding(this.secondItemBinding);
        setContainedBinding(this.thirdItemBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Each child's pending bindings run after this binding's own flag is reset.
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
        executeBindingsOn(thirdItemBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks children in order and returns at the first one with pending work.
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only this binding's own bit is set here; each child marks itself dirty in its own
            // invalidateAll call below.
            mDirtyFlags = 0x8L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        thirdItemBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
