/*
 * Abstract binding for a settings list row that has an arrow icon, a switch, title and subtitle
 * text, and an error message area. The static inflate creates it from item_setting_list through
 * the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingSwitchBinding extends ViewDataBindingBase {
        public final ImageView ivArrow;

        public final ConstraintLayout layRoot;

        public final LinearLayout layErrorMsg;

        public final SwitchCompat switchCheck;

        public final TextView titleText;

        public final TextView tvErrorMsg;

        public final TextView tvSubTitle;

        public final TextView tvTitle;

        public static final int mLayoutId = 0;

    /**
     * Fields take views by position under different names. For example, layErrorMsg gets
     * switchLayout, tvErrorMsg gets subtitleText, tvSubTitle gets valueText, and tvTitle gets
     * helpText.
     */
    public SettingSwitchBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ConstraintLayout rootLayout, LinearLayout switchLayout, SwitchCompat switchView, TextView titleText, TextView subtitleText, TextView valueText, TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = iconView;
        this.layRoot = rootLayout;
        this.layErrorMsg = switchLayout;
        this.switchCheck = switchView;
        this.titleText = titleText;
        this.tvErrorMsg = subtitleText;
        this.tvSubTitle = valueText;
        this.tvTitle = helpText;
    }

    public static SettingSwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component so the default is used. The cast requires the layout's
        // generated binding to be a SettingSwitchBinding.
        return (SettingSwitchBinding) inflateInternal(inflater, com.rennovik.app.R.layout.item_setting_list, root, attachToRoot, null);
    }
}
