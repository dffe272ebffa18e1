/*
 * Abstract binding with no view fields. Its inflate method inflates the widget_add layout with no
 * parent and without attaching it, and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static SimpleLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return (SimpleLayoutBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_add, null, false, null);
    }
}
