/*
 * Holds view references for the R.layout.itemview_funding_info row, which has two side layouts,
 * three text views and a divider, and inflates that layout through data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLinearBinding extends ViewDataBindingBase {

    public static final int EMPTY_FLAG = 0;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutRight;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final View viewDivider;

    public ItemLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutLeft, LinearLayout layoutRight, TextView tvTitle, TextView tvSubtitle,
            TextView tvExtra, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        // tvFirst, tvSecond and tvThird hold the tvTitle, tvSubtitle and tvExtra arguments, in
        // that order.
        this.tvFirst = tvTitle;
        this.tvSecond = tvSubtitle;
        this.tvThird = tvExtra;
        this.viewDivider = viewDivider;
    }

    /**
     * Passes root and attachToRoot through unchanged, so the caller decides whether the row is
     * added to root at once.
     */
    public static ItemLinearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemLinearBinding) inflateInternal(inflater, com.rennovik.app.R.layout.itemview_funding_info, root, attachToRoot, null);
    }
}
