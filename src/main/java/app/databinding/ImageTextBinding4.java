/*
 * Holds a root ConstraintLayout, an ImageView and a TextView for a subclass to fill, and inflates
 * the adapter_badge_list layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBindingBase {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Arguments are positional: the image comes first, then the container, then the text. The
     * container is kept as rootLayout.
     */
    public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.imageView = imageView;
        this.textView = textView;
    }

    
    public static final int layoutId = 0;

    /**
     * Passes the parent and attachToRoot straight to inflateInternal and casts the result to this
     * type.
     */
    public static ImageTextBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageTextBinding4) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_badge_list, root, attachToRoot, null);
    }
}
