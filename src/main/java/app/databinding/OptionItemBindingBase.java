/*
 * Abstract binding for the reward cart option row. It keeps the title, subtitle and divider views
 * in final fields that subclasses set once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBindingBase extends ViewDataBindingBase {

    public static final int DEFAULT_FLAGS = 0;

    public final TextView subtitleText;
    public final TextView titleText;
    public final View divider;

    public OptionItemBindingBase(Object DataBindingComponent, View view, int i, TextView titleText, TextView subtitleText, View divider) {
        super(DataBindingComponent, view, i);

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.divider = divider;

    }

    /**
     * Inflates the row without a parent and without attaching it.
     */
    public static OptionItemBindingBase inflate(android.view.LayoutInflater inflater) {
        return (OptionItemBindingBase) inflateInternal(inflater, com.rennovik.app.R.layout.widget_reward_cart_options, null, false, null);
    }
}
