/*
 * Binds a badge summary card layout to its view fields without any variables. The public
 * constructor maps the inflated tree into a 14-slot array, and the private constructor hands those
 * views to InfoCardBinding in the order that constructor expects. Rebinding only clears a dirty
 * flag, because the layout has no expressions to re-evaluate. invalidateAll and executeBindings
 * toggle mDirtyFlags between 1 and 0 under the instance lock, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class BadgeSummaryBinding extends InfoCardBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is the
     * root, so the ids use slots 1 through 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 1);
        sViewsWithIds.put(R.id.lay_header, 2);
        sViewsWithIds.put(R.id.tv_badge_total_count, 3);
        sViewsWithIds.put(R.id.tv_badge_description, 4);
        sViewsWithIds.put(R.id.lay_badge_count, 5);
        sViewsWithIds.put(R.id.tv_badge_count, 6);
        sViewsWithIds.put(R.id.tv_badge_count_precedence, 7);
        sViewsWithIds.put(R.id.tv_badge_count_rate, 8);
        sViewsWithIds.put(R.id.view_average, 9);
        sViewsWithIds.put(R.id.lay_backing_amount, 10);
        sViewsWithIds.put(R.id.tv_backing_amount, 11);
        sViewsWithIds.put(R.id.tv_backing_amount_precedence, 12);
        sViewsWithIds.put(R.id.tv_backing_amount_rate, 13);
    }

    public BadgeSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must equal the highest slot plus one, and null means the layout has no
        // included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private BadgeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[2]
            , (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[7]
            , (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[9], (View) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this object on the root so the binding can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
