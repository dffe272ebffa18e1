/*
 * Binds a write-message layout that holds a container and a message text. It maps views by id,
 * passes two of them to SingleTextBinding3 and tracks one dirty flag. executeBindings only clears
 * the flag, so no data reaches the views from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class LayoutWriteMessageBinding extends SingleTextBinding3 {

    /**
     * Puts lay_write in slot 1 and tv_message in slot 2 of the mapped array. Slot 0 is not in this
     * table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.lay_write, 1);
        VIEW_IDS.put(R.id.tv_message, 2);
    }

    /**
     * Starts at -1 and is overwritten with 1 by the constructor's invalidateAll. executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1;

    public LayoutWriteMessageBinding(DataBindingComponent di, View root) {
        this(di, root, ViewDataBinding.mapBindings(di, root, 3, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private LayoutWriteMessageBinding(DataBindingComponent di, View root, Object[] bindings) {
        // Only slots 1 and 2 go to the superclass. Slot 0 is cast to ConstraintLayout just to
        // clear its tag.
        super(di, root, 0, (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing, since this binding declares no variables.
     */
    @Override
    public boolean setVariable(int i, Object v) {
        return true;
    }
}
