/*
 * Abstract binding for the image-add widget layout. It holds the root linear layout and two text
 * views in final fields that the constructor assigns once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageExplainBindingBase extends ViewDataBindingBase {

    public static final int DEFAULT_FLAGS = 0;

    public final TextView primaryText;
    public final TextView secondaryText;
    public final LinearLayout rootLayout;

    public ImageExplainBindingBase(Object DataBindingComponent, View view, int i, android.widget.LinearLayout linearLayout, android.widget.TextView textView, TextView secondaryText) {
        super(DataBindingComponent, view, i);
        this.rootLayout = linearLayout;

        this.primaryText = textView;

        this.secondaryText = secondaryText;

    }

    /**
     * Forwards the parent and the attach choice to the inflater with no binding component, then
     * casts the result to this type.
     */
    public static ImageExplainBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageExplainBindingBase) inflateInternal(inflater, com.rennovik.app.R.layout.widget_image_add, root, attachToRoot, null);
    }
}
