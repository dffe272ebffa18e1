/*
 * Typed view holder for the widget_options layout, with two text views and a divider in public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBindingBase {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    public static TwoTextBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller still has to add the
        // returned binding's root view to a container.
        return (TwoTextBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_options, null, false, null);
    }
}
