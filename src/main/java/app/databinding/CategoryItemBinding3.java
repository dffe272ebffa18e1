/*
 * Abstract binding for the adapter_category_with_image_horizontal layout: an image view, a
 * constraint layout and a text view, with a CategoryResponse and a
 * CategoryAdapter.HorizontalViewHolder as variables that subclasses set through the two abstract
 * setters. The static inflate method is the way a binding is built from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class CategoryItemBinding3 extends ViewDataBindingBase {

    public static final int sLocalFieldId = 0;
    public CategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , androidx.constraintlayout.widget.ConstraintLayout l
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = iv;
        this.mLayout = l;
        this.mTextView = tv;
    }

    // views
    public final android.widget.ImageView mImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout;
    public final android.widget.TextView mTextView;
    // variables
    public com.rennovik.app.core.network.models.CategoryResponse mCategory;
    public com.rennovik.app.list.adapter.CategoryAdapter.HorizontalViewHolder mListener;

    public abstract void setCategory(@Nullable com.rennovik.app.core.network.models.CategoryResponse category);
    public abstract void setListener(@Nullable com.rennovik.app.list.adapter.CategoryAdapter.HorizontalViewHolder listener);

    /**
     * Delegates to inflateInternal with a null DataBindingComponent; when attachToRoot is true the
     * new views are added to root, and the cast requires the layout to be bound to a
     * CategoryItemBinding3 subclass.
     */
    public static CategoryItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CategoryItemBinding3) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_category_with_image_horizontal, root, attachToRoot, null);
    }
}
