/*
 * Abstract binding for a header layout that keeps only its text view; the layout argument is
 * accepted but not stored. inflate builds the binding from adapter_header_review_counter with no
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBindingBase {

    public static final int DEFAULT_ID;
    public final android.widget.TextView textView;

    static {
        DEFAULT_ID = 0;
    }

    public SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static SingleTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast fails if the binding produced for that layout is not a SingleTextBinding3.
        return (SingleTextBinding3) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_header_review_counter, root, attachToRoot, null);
    }
}
