package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no view fields; subclasses pass only the root and a variant number.
 */
public abstract class SingleLayoutBinding2 extends ViewDataBindingBase {
    // every layout variant is built through the same base constructor
    public SingleLayoutBinding2(
        Object bindingComponent, View root,
        int localFieldCount,
        int variant
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
