/*
 * Binds a layout of a container, title and content texts, a flexbox, a divider and a
 * recommendation text to the FlexBinding superclass. The constructor builds a seven-slot array
 * from the static id table, passes the views on, tags the root with this binding and requests a
 * first rebind. No variables exist, so setVariable accepts any id and ignores the value.
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.R;

public class EmptyProjectBindingImpl extends FlexBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.lay_empty_project, 1);
        sViewsWithIds.put(R.id.tv_empty_title, 2);
        sViewsWithIds.put(R.id.tv_empty_content, 3);
        sViewsWithIds.put(R.id.fb_lay_popular_keyword, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.tv_recommend_project, 6);
    }

    public EmptyProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private EmptyProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // flexbox in slot 4 comes first and the container in slot 1 second, so changing slot
        // numbers in the static table needs matching casts here.
        super(bindingComponent, view, 0, (FlexboxLayout) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (View) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
