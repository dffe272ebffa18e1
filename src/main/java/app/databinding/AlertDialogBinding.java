/*
 * Binds a dialog layout's title, message and two buttons to their views, with no bound variables
 * and no listeners. The constructor walks the view tree once into a five-slot array and hands the
 * views to the superclass. invalidateAll then marks the binding dirty, and executeBindings only
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;


public class AlertDialogBinding extends TitleButtonBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_message, 2);
        viewIdMap.put(R.id.btn_positive, 3);
        viewIdMap.put(R.id.btn_negative, 4);
    }

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x1. In both cases
     * hasPendingBindings stays true until executeBindings zeroes the flags.
     */
    public long dirtyFlags = -1L;

    public AlertDialogBinding(androidx.databinding.DataBindingComponent itemBinding, View view) {
        this(itemBinding, view, ViewDataBinding.mapBindings(itemBinding, view, 5, null, viewIdMap));
    }

    private AlertDialogBinding(androidx.databinding.DataBindingComponent itemBinding, View view, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        // Slots are passed from 4 down to 1.
        super(itemBinding, view, 0, (AppCompatTextView) bindings[4], (TBButton) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
