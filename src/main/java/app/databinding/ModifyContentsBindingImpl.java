/*
 * Binds an editing screen whose bottom container holds two included copies of widget_modify_btn,
 * and keeps those two in step with this binding. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's mDirtyFlags first and then on includedOne and
 * includedTwo. As a result, a dirty included binding counts as pending even when this one is
 * clean. No variables are bound; setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.rennovik.app.R;

public class ModifyContentsBindingImpl extends CheckListBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total: 0 is the root, 1 the bottom container, 2 and 3 the included
        // bindings, and 4 to 11 the views listed by id below.
        sIncludes = new IncludedLayouts(12);
        // The container in slot 1 holds two includes of the same layout, placed in slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"widget_modify_btn", "widget_modify_btn"},
            new int[] {2, 3},
            new int[] {R.layout.widget_modify_btn,
                R.layout.widget_modify_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_modify_action, 4);
        sViewsWithIds.put(R.id.cb_select_all, 5);
        sViewsWithIds.put(R.id.divide, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.rv_contents, 8);
        sViewsWithIds.put(R.id.lay_empty, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }

    public ModifyContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModifyContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count passed up. The included bindings from slots 2 and 3
        // arrive as TitleBaseBinding values.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (app.databinding.TitleBaseBinding) bindings[2]
            , (app.databinding.TitleBaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.includedOne);
        setContainedBinding(this.includedTwo);
        this.layoutBottom.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the whole-refresh bit; it replaces the current value rather than
                // adding to it.
                mDirtyFlags = 0x4L;
        }
        includedOne.invalidateAll();
        includedTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked only once this binding's own flags are found clean.
        if (includedOne.hasPendingBindings()) {
            return true;
        }
        if (includedTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then each included binding gets its own pass
        // through executeBindingsOn.
        executeBindingsOn(includedOne);
        executeBindingsOn(includedTwo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
