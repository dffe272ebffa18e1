/*
 * Binding base that exposes only the flexbox container of its layout. The title text view passed
 * to the constructor is not stored, so subclasses cannot reach it through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AbstractFlexboxBinding extends ViewDataBindingBase {
    @NonNull
    public final FlexboxLayout flexLayout;

    public AbstractFlexboxBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout flexLayout,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.flexLayout = flexLayout;
    }
}
