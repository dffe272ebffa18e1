/*
 * Abstract binding that holds one TextView, tvKeyword, with an inflate helper for the
 * widget_project_detail_review_keyword layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding2 extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE;
    public final TextView tvKeyword;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextOnlyBinding2(Object bindingComponenty, View root, int const_0, TextView textParam) {
        super(bindingComponenty, root, const_0);
        this.tvKeyword = textParam;
    }

    public static TextOnlyBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent, not attached and with a null component. The caller adds the
        // root, and the cast needs the layout's binding to be this type.
        return (TextOnlyBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.widget_project_detail_review_keyword, null, false, null);
    }
}
