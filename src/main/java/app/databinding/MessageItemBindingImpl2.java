/*
 * Concrete binding for a message row layout whose eight views, from lay_date to
 * progress_image_loading, are found in one mapBindings pass over the root. It has no variables, so
 * the rebind cycle only records that a rebind is pending and then clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class MessageItemBindingImpl2 extends ProgressItemBinding {

    public static final SparseIntArray viewIdIndex;

    public MessageItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    /**
     * The root in slot 0 is a LinearLayout here. The superclass arguments take slots 5, 1, 3, 8,
     * 2, 4, 6 and 7 in that order, so iv_message in slot 5 becomes the first argument, an
     * ImageView.
     */
    private MessageItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ConstraintLayout) bindings[1], (LinearLayout) bindings[3], (ProgressBar) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Moves from -1 at creation, to 1 after invalidateAll, to 0 after executeBindings;
     * hasPendingBindings is true whenever it is not 0.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their index in the bindings array
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.lay_date, 1);
        viewIdIndex.put(R.id.tv_date, 2);
        viewIdIndex.put(R.id.lay_message, 3);
        viewIdIndex.put(R.id.tv_message, 4);
        viewIdIndex.put(R.id.iv_message, 5);
        viewIdIndex.put(R.id.tv_read, 6);
        viewIdIndex.put(R.id.tv_write_at, 7);
        viewIdIndex.put(R.id.progress_image_loading, 8);
    }

}
