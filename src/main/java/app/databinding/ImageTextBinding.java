/*
 * Abstract binding for the itemview_filter_list layout that exposes its image and text views and a
 * FilterData model field, which subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.FilterData;

public abstract class ImageTextBinding extends ViewDataBindingBase {
    public static final int DEFAULT_FLAGS = 0;

    public final ImageView imageView;

    public final TextView textView;
    public FilterData model;

    public ImageTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setModel(FilterData filterData);

    /**
     * Passes root and attachToRoot straight to inflateInternal and casts the result, so the
     * layout's binding must be an ImageTextBinding.
     */
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageTextBinding) inflateInternal(inflater, com.rennovik.app.R.layout.itemview_filter_list, root, attachToRoot, null);
    }
}
