/*
 * Holds an ImageView and a FrameLayout as final fields for a subclass to fill, and inflates the
 * widget_image layout through inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBindingBase {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    public ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    
    public static final int layoutId = 0;

    /**
     * Inflates with no parent and without attaching, then casts the result to this type; the
     * caller must place the returned root where it is needed.
     */
    public static ImageFrameBinding inflate(android.view.LayoutInflater inflater) {
        return (ImageFrameBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_image, null, false, null);
    }
}
