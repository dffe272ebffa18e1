/*
 * Abstract binding for the widget_keyword layout that exposes a delete FrameLayout, a
 * ConstraintLayout container and a title TextView. Its inflate helper creates the binding without
 * a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public abstract class KeywordBinding extends ViewDataBindingBase {
    public final FrameLayout layDelete;

    public final ConstraintLayout container;

    public final TextView title;

    /**
     * The three views are stored in parameter order after the superclass gets the component, root
     * and count.
     */
    public KeywordBinding(Object bindingComponenty, View root, int const_0, FrameLayout frameParam, ConstraintLayout containerParam, TextView titleParam) {
        super(bindingComponenty, root, const_0);
        this.layDelete = frameParam;
        this.container = containerParam;
        this.title = titleParam;
    }

    public static KeywordBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent defaultInstance = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a parent itself. A null binding component is passed, and the cast needs the layout's
        // binding to be a KeywordBinding.
        return (KeywordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_keyword, null, false, null);
    }
}
