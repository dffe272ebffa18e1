/*
 * Exposes a card's image and its ConstraintLayout container; RESERVED is a static constant that
 * the static block sets to zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBindingBase {
  public static final int RESERVED;

  public final ImageView cardImage;

  public final ConstraintLayout layRoot;

  static {
    RESERVED = 0;
  }

  /**
   * The container parameter cardLayout is exposed as layRoot.
   */
  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, ConstraintLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.layRoot = cardLayout;
  }
}
