/*
 * Holds two final ImageView references, ivLogo and ivSmallIcon, set once in the constructor so
 * they cannot be replaced later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBindingBase {

    public final ImageView ivLogo;

    public final ImageView ivSmallIcon;

    /**
     * ivBase is kept as ivLogo and ivBackground as ivSmallIcon.
     */
    public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBase, ImageView ivBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivBase;
        this.ivSmallIcon = ivBackground;
    }

}
