package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBaseBinding extends ViewDataBindingBase {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * iconImage is accepted but not kept; only the root layout has a field.
     */
    public ImageLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
