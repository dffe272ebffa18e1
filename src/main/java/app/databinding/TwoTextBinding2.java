/*
 * Holds two TextViews, firstText and secondText, and inflates the widget_reward_info_message
 * layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBindingBase {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    /**
     * Both arguments share a type, so their order alone decides which view becomes firstText.
     */
    public TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    
    public static final int layoutId = 0;

    /**
     * The result of inflateInternal is cast to this type and returned without being attached to
     * any parent.
     */
    public static TwoTextBinding2 inflate(android.view.LayoutInflater inflater) {
        return (TwoTextBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.widget_reward_info_message, null, false, null);
    }
}
