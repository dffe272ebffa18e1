/*
 * Abstract binding with no view fields, whose static inflate creates the
 * adapter_no_shipping_header layout through inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBindingBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static EmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The cast throws ClassCastException if the binding made
        // for that layout is not an EmptyBinding.
        return (EmptyBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_no_shipping_header, root, attachToRoot, null);
    }
}
