/*
 * Holds the left and right icons and the title and subtitle texts of a badge layout, and inflate
 * builds that layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBindingBase {

    public static final int DEF_INT = 0;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * Implementations must pass the arguments in this order: left icon, right icon, title,
     * subtitle.
     */
    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * With no parent and attachToRoot false, the root gets no layout params from a parent, so the
     * caller must attach and size it.
     */
    public static ImageTextBaseBinding inflate(android.view.LayoutInflater inflater) {
        return (ImageTextBaseBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_share_badge_insta_story, null, false, null);
    }
}
