/*
 * Wraps one ImageView and offers a static inflate for the item_image layout, where the caller
 * picks the parent and whether to attach to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBindingBase {

    public final ImageView imageView;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public static final int NONE = 0;

    public static ImageOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageOnlyBinding) inflateInternal(inflater, com.rennovik.app.R.layout.item_image, root, attachToRoot, null);
    }
}
