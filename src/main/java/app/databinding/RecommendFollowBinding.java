/*
 * Concrete binding for a section with a divider, a title, an explanation text, a recommendation
 * RecyclerView and a more button. Views come from mapBindings by id. The constructor passes them
 * to the superclass and registers this binding on the root. The binding has no expressions to
 * evaluate.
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
import com.rennovik.app.core.custom.TBButton;

public class RecommendFollowBinding extends RecyclerButtonBinding {
    public static final SparseIntArray sparseIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Fills slots 1 to 5 of the 6-slot array; slot 0 is the root ConstraintLayout, whose
        // binding tag the constructor clears.
        int i = R.id.view_divider;
        sparseIdMap.put(i, 1);
        sparseIdMap.put(R.id.tv_title, 2);
        sparseIdMap.put(R.id.tv_explain, 3);
        sparseIdMap.put(R.id.rv_recommend_follow, 4);
        sparseIdMap.put(R.id.btn_more, 5);
    }

    public RecommendFollowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sparseIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public RecommendFollowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TBButton) objArr[5], (RecyclerView) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (View) objArr[1]);
        // Starts with every bit set. invalidateAll then replaces this with 1, which keeps
        // hasPendingBindings true until the first executeBindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
