/*
 * Holds an image view and its enclosing ConstraintLayout as final fields for the layouts built on
 * this base class. The constructor passes the component, root and field count to
 * ViewDataBindingBase and stores two of the views it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageLayoutBinding extends ViewDataBindingBase {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * The layout argument is stored as container; tvCount is accepted but not kept in a field.
   */
  public ImageLayoutBinding(Object _bindingComponent,
                            @NonNull View _root, int _localFieldCount,
                            @NonNull AppCompatImageView ivImage,
                            @NonNull ConstraintLayout lay,
                            @NonNull AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    // The fields are final and set only here, so they point to the same views for the binding's
    // lifetime.
    this.container = lay;
  }
}
