/*
 * Binds a layout holding an image and a name text; the static inflate builds an instance from the
 * widget_avatar layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding6 extends ViewDataBindingBase {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
    }

    public final ImageView ivProfile;
    public final TextView tvName;
    public ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView iconImage, TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = iconImage;
        this.tvName = labelText;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself. The cast assumes that layout maps to this binding type.
     */
    public static ImageTextBinding6 inflate(android.view.LayoutInflater inflater) {
        return (ImageTextBinding6) inflateInternal(inflater, com.rennovik.app.R.layout.widget_avatar, null, false, null);
    }
}
