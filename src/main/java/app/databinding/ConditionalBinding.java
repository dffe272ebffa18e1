package app.databinding;

import android.view.View;

public abstract class ConditionalBinding extends ViewDataBindingBase {

    /**
     * The variant value is not stored and cannot be read later.
     */
    public ConditionalBinding(Object _bindingComponent, View _root, int _localFieldCount, int _variant
        ) {
        // every variant is constructed the same way
        super(_bindingComponent, _root, _localFieldCount);
    }

}
