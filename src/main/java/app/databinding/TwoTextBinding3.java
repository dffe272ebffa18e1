/*
 * Abstract binding that holds two TextViews, with an inflate helper for the
 * widget_reward_title_and_date layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE;
    public final TextView tvDeliveryExpectDate;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBinding3(Object bindingComponenty, View root, int const_0, TextView titleTextParam, TextView subTextParam) {
        super(bindingComponenty, root, const_0);
        // The first text argument becomes tvDeliveryExpectDate and the second becomes titleText,
        // whatever the parameter names suggest.
        this.tvDeliveryExpectDate = titleTextParam;
        this.titleText = subTextParam;
    }

    public static TwoTextBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent, not attached and with a null component, so the caller must add
        // the root view itself.
        return (TwoTextBinding3) inflateInternal(inflater, com.rennovik.app.R.layout.widget_reward_title_and_date, null, false, null);
    }
}
