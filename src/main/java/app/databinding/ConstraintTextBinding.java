/*
 * Abstract binding that holds a ConstraintLayout container and a TextView. Its static inflate
 * inflates the adapter_badge_type_list layout and casts the resulting binding to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;

    public final TextView text;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the two views as given; the component, root and count go straight to the superclass.
     */
    public ConstraintTextBinding(Object bindingComponenty, View root, int const_0, ConstraintLayout rootLayoutParam, TextView textParam) {
        super(bindingComponenty, root, const_0);
        this.container = rootLayoutParam;
        this.text = textParam;
    }

    public static ConstraintTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. The cast requires the layout's binding to be a
        // ConstraintTextBinding.
        return (ConstraintTextBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_badge_type_list, root, attachToRoot, null);
    }
}
