/*
 * Binds a form row made of a spinner, an input field, a dropdown arrow, a placeholder and error
 * label, and an included widget_option_step1 layout, and keeps the included binding in step with
 * its own. invalidateAll, hasPendingBindings and executeBindings each pass on to the included
 * binding after handling this one, so rebinding the row also rebinds the child. No variables are
 * bound, so the row's own executeBindings only clears its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class OptionStepBinding extends SpinnerFormBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @NonNull
    public static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots. The include registered on root index 0 places the widget_option_step1
        // binding at slot 1, which the private constructor casts to ConstraintImageBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{"widget_option_step1"},
                new int[]{1},
                new int[]{R.layout.widget_option_step1});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sp_option, 2);
        VIEW_IDS.put(R.id.tv_spinner_placeholder, 3);
        VIEW_IDS.put(R.id.iv_arrow_dropdown, 4);
        VIEW_IDS.put(R.id.et_input, 5);
        VIEW_IDS.put(R.id.barrier, 6);
        VIEW_IDS.put(R.id.tv_error_msg, 7);
    }

    public long mDirtyFlags = -1L;

    public OptionStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private OptionStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Barrier) bindings[6],
                (EditText) bindings[5],
                (ImageView) bindings[4],
                (ConstraintImageBinding) bindings[1],
                (Spinner) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3]);
        // Registers the included binding as a child of this one, so that it is tied to this
        // binding's rebinds.
        setContainedBinding(this.spinnerContainer);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts as pending for this row, even when
        // the row's own flags are zero.
        if (this.spinnerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the row refreshes both.
        this.spinnerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Rebinds the included layout right after this row's flags are cleared.
        executeBindingsOn(this.spinnerContainer);
    }
}
