/*
 * Declares the binding for a stats card that shows count, label and value texts. A static inflate
 * creates it without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemStatsBinding extends ViewDataBindingBase {

    public ListItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD
        , ConstraintLayout root, TextView countView, TextView labelView
        , TextView textEnd, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only countView, labelView and valueView are kept as fields.
        this.countView = countView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public final TextView countView;
    public final TextView labelView;
    public final TextView valueView;
    public static final int NONE = 0x0;

    /**
     * Passes a null parent with attachToRoot false, so the view comes back detached and the caller
     * must add or draw it.
     */
    public static ListItemStatsBinding inflate(android.view.LayoutInflater inflater) {
        return (ListItemStatsBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_share_recap_insta_story, null, false, null);
    }
}
