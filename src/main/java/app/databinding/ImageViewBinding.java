package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBindingBase {

    public final ImageView ivBackground;

    /**
     * ivBase is accepted but not stored, so only ivBackground is reachable from this binding.
     */
    public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBase, ImageView ivBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
    }

}
