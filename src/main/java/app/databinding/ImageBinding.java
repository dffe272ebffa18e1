/*
 * Wraps a single ImageView from the widget_review_image layout, with one static inflate that
 * attaches to a parent and one that builds the view standalone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBindingBase {
  public static final int DEFAULT_TAG = 0;

  @NonNull
  public final ImageView itemImage;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

    /**
     * Inflates widget_review_image with no binding component and casts the result to ImageBinding.
     * root and attachToRoot are passed through unchanged.
     */
    public static ImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_review_image, root, attachToRoot, null);
    }

    /**
     * Passes a null parent and false for attaching, so the returned view belongs to no parent
     * until the caller adds it.
     */
    public static ImageBinding inflate(android.view.LayoutInflater inflater) {
        return (ImageBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_review_image, null, false, null);
    }
}
