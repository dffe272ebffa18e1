/*
 * Exposes a shaped avatar image, its container and a divider from a layout. It also declares
 * profile, a PromotionBannerFragment variable whose setter is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragments.PromotionBannerFragment;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileImageBinding extends ViewDataBindingBase {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * Null after construction; nothing in this class assigns it.
   */
  @Nullable
  public PromotionBannerFragment profile;

  /**
   * The avatarImage argument is stored as image; the other two keep their names.
   */
  public ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ConstraintLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = avatarImage;
    this.container = container;
    this.divider = divider;
  }

  public abstract void setProfile(@Nullable PromotionBannerFragment profile);
}
