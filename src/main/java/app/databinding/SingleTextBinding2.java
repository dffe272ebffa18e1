/*
 * Abstract holder that keeps only the TextView of a FrameLayout and TextView pair, as
 * tvToolbarButton; the FrameLayout argument is not stored.
 */
package app.databinding;

import android.view.View;

public abstract class SingleTextBinding2 extends ViewDataBindingBase {

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout l
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToolbarButton = tv;
    }

    // views
    public final android.widget.TextView tvToolbarButton;

}
