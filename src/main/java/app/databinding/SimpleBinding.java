/*
 * Abstract base binding for the widget_recommend_keyword layout that holds its root constraint
 * layout and text view. Both static inflate methods inflate that layout through inflateInternal
 * and cast the result to this type, so they rely on the layout producing a SimpleBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBindingBase {

    public final ConstraintLayout layRoot;
    public final TextView textView;
    public static final int DEFAULT_INT = 0;
    
    public SimpleBinding(Object bindingComponent, View root, int varCount, ConstraintLayout rootLayout, TextView textView) {
        super(bindingComponent, root, varCount);
        this.layRoot = rootLayout;
        this.textView = textView;
    }

    public static SimpleBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return (SimpleBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_recommend_keyword, null, false, null);
    }

    public static SimpleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return (SimpleBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_recommend_keyword, root, attachToRoot, null);
    }
}
