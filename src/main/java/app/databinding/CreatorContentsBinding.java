/*
 * Binds a layout made only of four included layouts, two widget_project_small_info and two
 * widget_creator_contents_info, and has no variables of its own. The constructor registers each
 * child binding. invalidateAll marks this binding and all four children dirty, and executeBindings
 * clears its own flag and then runs each child's pending bindings. hasPendingBindings reports true
 * while this binding or any child still has work.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class CreatorContentsBinding extends PairBinding {

    /**
     * Five slots: slot 0 is the root ConstraintLayout. The includes registered on slot 0 put child
     * bindings in slots 1 to 4, each with its layout resource, for mapBindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        String[] layouts = {"widget_project_small_info", "widget_project_small_info", "widget_creator_contents_info", "widget_creator_contents_info"};
        int[] indexes = {1, 2, 3, 4};
        sIncludes.setIncludes(0, layouts, indexes, new int[] { R.layout.widget_project_small_info, R.layout.widget_project_small_info, R.layout.widget_creator_contents_info, R.layout.widget_creator_contents_info});
    }
    public long mDirtyFlags = -1L;
    public CreatorContentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private CreatorContentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count. Slots 1 and 2 become the TextBaseBinding children
        // leftButton and rightButton, and slots 3 and 4 the ContentsBinding2 children leftItem and
        // rightItem.
        super(bindingComponent, root, 4
                , (TextBaseBinding) bindings[1]
                , (TextBaseBinding) bindings[2]
                , (ContentsBinding2) bindings[3]
                , (ContentsBinding2) bindings[4]
                );
        // Registering each child as contained routes its rebind requests through this binding.
        setContainedBinding(this.leftButton);
        setContainedBinding(this.rightButton);
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Children run only after this binding's own flag is reset, in the order left button,
        // right button, left item, right item.
        executeBindingsOn(leftButton);
        executeBindingsOn(rightButton);
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks children in order and returns at the first one with pending work. It returns
        // false only when all five flags are clear.
        if (leftButton.hasPendingBindings()) {
            return true;
        }
        if (rightButton.hasPendingBindings()) {
            return true;
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        leftButton.invalidateAll();
        rightButton.invalidateAll();
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
