/*
 * Abstract binding base whose constructor takes an extra variant value and forwards the component,
 * root view and local-field count to ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBindingBase {

    // every variant uses the same base constructor
    public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, int variant) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
