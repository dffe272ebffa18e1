/*
 * Concrete binding for a file row with an icon, a delete area and a filename text view. The views
 * are located by id through sparseIdMap, the root's binding tag is cleared, and the binding is
 * registered on the root view. The binding has no expressions to evaluate, so a rebind only resets
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class FileItemBinding extends FrameTextBinding2 {
    public static final SparseIntArray sparseIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps view ids to slots 1 to 3 of the 4-slot array that mapBindings fills; slot 0 is the
        // root ConstraintLayout.
        sparseIdMap.put(R.id.iv_icon, 1);
        sparseIdMap.put(R.id.lay_delete, 2);
        sparseIdMap.put(R.id.tv_filename, 3);
    }

    public FileItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sparseIdMap));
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

    public FileItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (FrameLayout) objArr[2], (TextView) objArr[3]);
        // Starts with every bit set. invalidateAll then replaces this with 1, which keeps
        // hasPendingBindings true until the first executeBindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
