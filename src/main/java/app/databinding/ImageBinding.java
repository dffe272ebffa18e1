package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single non-null ImageView, assigned once in the constructor.
 */
public abstract class ImageBinding extends ViewDataBindingBase {
  public static final int DEFAULT_TAG = 0;

  @NonNull
  public final ImageView itemImage;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }
}
