/*
 * Binds a row with a title TextView and a FrameLayout delete area inside a ConstraintLayout root,
 * with no data variables. The mapped views go to the superclass in a different order from their
 * indexes. mDirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class DeleteItemBinding extends KeywordBinding {

    /**
     * tv_title goes to index 1 and lay_delete to index 2, after the root at 0, so mapBindings
     * needs size 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.lay_delete, 2);
    }

    public long mDirtyFlags;

    public DeleteItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private DeleteItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order is delete area (index 2), root (index 0), then title (index 1); a change
        // to VIEW_IDS means updating these indexes together.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
