/*
 * Keeps five views of the adapter_badge_header_count layout as fields and offers a static inflate
 * for it, with the parent and attach flag chosen by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBindingBase {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final View dividerView;

    public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout startLayout, ConstraintLayout centerLayout, ConstraintLayout endLayout, TextView primaryText, TextView secondaryText, TextView primaryTextStart, TextView secondaryTextStart, TextView primaryTextEnd, TextView secondaryTextEnd, TextView titleText, TextView subtitleText, View topDivider, View middleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take arguments with other names: rootLayout is endLayout, titleText is
        // primaryTextStart, subtitleText is secondaryTextEnd, valueText is the subtitleText
        // argument and dividerView is middleDivider.
        this.rootLayout = endLayout;
        this.titleText = primaryTextStart;
        this.subtitleText = secondaryTextEnd;
        this.valueText = subtitleText;
        this.dividerView = middleDivider;
    }
    public static final int NONE = 0;

    public static InfoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (InfoCardBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_badge_header_count, root, attachToRoot, null);
    }
}
