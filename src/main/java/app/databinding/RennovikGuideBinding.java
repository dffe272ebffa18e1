/*
 * Concrete binding for a guide layout that nests three included layouts (one adapter_project_thin
 * item and two widget_home_list widgets) next to a detail button, dividers and a guide image with
 * a title and a message. It has no expressions of its own. executeBindings, hasPendingBindings and
 * invalidateAll each forward to the three child bindings, so the children are rebound and reported
 * through this parent. The constructor registers each child as contained before the first
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;

public class RennovikGuideBinding extends RennovikGuideBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseIdMap;
    public long dirtyFlags;

    static {
        // Sized 13 to match the slot array. setIncludes places the three included layouts, found
        // under the view in slot 1, into slots 2, 3 and 4 with their layout resources.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"adapter_project_thin", "widget_home_list", "widget_home_list"}, new int[]{2, 3, 4}, new int[]{R.layout.adapter_project_thin, R.layout.widget_home_list, R.layout.widget_home_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIdMap = sparseIntArray;
        // The views in slots 5 to 12 are looked up directly by id rather than through binding
        // tags.
        sparseIntArray.put(R.id.btn_view_detail, 5);
        sparseIntArray.put(R.id.view_divider, 6);
        sparseIntArray.put(R.id.view_divider_similar, 7);
        sparseIntArray.put(R.id.tv_rennovik_first, 8);
        sparseIntArray.put(R.id.lay_guide, 9);
        sparseIntArray.put(R.id.iv_guide, 10);
        sparseIntArray.put(R.id.tv_guide_title, 11);
        sparseIntArray.put(R.id.tv_guide_message, 12);
    }

    public RennovikGuideBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, sparseIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.projectThin);
        executeBindingsOn(this.firstHomeList);
        executeBindingsOn(this.secondHomeList);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.projectThin.hasPendingBindings() || this.firstHomeList.hasPendingBindings() || this.secondHomeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.projectThin.invalidateAll();
        this.firstHomeList.invalidateAll();
        this.secondHomeList.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public RennovikGuideBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (TBButton) objArr[5], (ImageView) objArr[10], (ConstraintLayout) objArr[9], (HomeListWidgetBinding) objArr[4], (ProjectThinItemBinding) objArr[2], (HomeListWidgetBinding) objArr[3], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[8], (View) objArr[6], (View) objArr[7]);
        this.dirtyFlags = -1L;
        // mark this binding as the container of each included layout's binding
        ViewDataBinding binding = this.secondHomeList;
        // The null checks skip any child slot that mapBindings left empty.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.projectThin;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.firstHomeList;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
