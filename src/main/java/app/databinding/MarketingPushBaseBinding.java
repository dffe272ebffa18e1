/*
 * Holds the negative and positive buttons of a marketing push prompt and the fragment that those
 * buttons' bindings can refer to.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.dialog.MarketingPushFragment;

public abstract class MarketingPushBaseBinding extends ViewDataBindingBase {
    public final com.rennovik.app.core.custom.TBButton negativeButton;
    public final com.rennovik.app.core.custom.TBButton positiveButton;

    /**
     * Null until it is assigned; no setter is declared here, so subclasses or callers write it
     * directly.
     */
    public MarketingPushFragment marketingFragment;

    public MarketingPushBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennovik.app.core.custom.TBButton negativeButton
        , com.rennovik.app.core.custom.TBButton positiveButton
        , android.widget.ImageView titleImage
        , android.widget.TextView titleView
        , android.widget.TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

}
