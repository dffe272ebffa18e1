package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base of the bindings: none of their layouts observes a field, so no field change is
 * ever handled.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
