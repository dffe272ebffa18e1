/*
 * Abstract binding with no view fields; its constructor only forwards the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBindingBase {

    public ContentBinding(Object bindingComponent, View root, int localFieldCount, int ivTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
