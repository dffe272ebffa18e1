/*
 * Holds the message label of the widget_menu_item layout. inflate builds that layout and casts the
 * result to this type. Of the views the constructor receives, only the message view is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding5 extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE = 0;

    public ImageTextBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }
    @NonNull

    public final TextView messageView;

    public static ImageTextBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageTextBinding5) inflateInternal(inflater, com.rennovik.app.R.layout.widget_menu_item, root, attachToRoot, null);
    }
}
