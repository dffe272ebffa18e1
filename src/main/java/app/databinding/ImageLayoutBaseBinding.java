/*
 * Holds a layout's root ConstraintLayout and one image view under the name splashContainer; it
 * declares no variables and no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBaseBinding extends ViewDataBindingBase {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView splashContainer;

    /**
     * iconImage is kept as splashContainer.
     */
    public ImageLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.splashContainer = iconImage;
    }

}
