/*
 * Holds the image and title views of a category row with an image, plus the category and holder
 * variables that implementations store through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBaseBinding extends ViewDataBindingBase {

    public static final int DEF_INT = 0;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;

    /**
     * Stays null until an implementation's setAdapterListener stores a holder.
     */
    public com.rennovik.app.list.adapter.CategoryAdapter.ImageViewHolder adapterListener;
    public com.rennovik.app.core.network.models.CategoryResponse category;

    public CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    public abstract void setAdapterListener(com.rennovik.app.list.adapter.CategoryAdapter.ImageViewHolder adapterListener);
    public abstract void setCategory(com.rennovik.app.core.network.models.CategoryResponse category);

    /**
     * Inflates the category-with-image layout with no binding component, attaching it to root only
     * when attachToRoot is true; the cast assumes that layout yields this binding type.
     */
    public static CategoryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CategoryBaseBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_category_with_image, root, attachToRoot, null);
    }
}
