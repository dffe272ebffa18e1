/*
 * Exposes five share-target ConstraintLayouts, a close layout and a done TBButton for a share
 * sheet. Its ShareBottomSheetFragment reference stays null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ShareBottomSheetFragment;

public abstract class ShareSheetBinding2 extends ViewDataBindingBase {
  public final ConstraintLayout facebookButtonLayout;

  public final ConstraintLayout kakaoButtonLayout;

  public final ConstraintLayout twitterButtonLayout;

  public final ConstraintLayout linkButtonLayout;

  public final ConstraintLayout emailButtonLayout;

  public final ConstraintLayout closeLayout;

  public final TBButton doneButton;

  public ShareBottomSheetFragment mShareFragment;

  /**
   * The five ImageView arguments are accepted but not stored, so the icons can be reached only
   * through the view tree. The image arguments list email before twitter, while the layout
   * arguments list twitter before link and email, so each group must be passed in its own order.
   */
  public ShareSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView facebookImage, ImageView kakaoImage, ImageView emailImage,
      ImageView twitterImage, ConstraintLayout facebookButtonLayout,
      ConstraintLayout kakaoButtonLayout, ConstraintLayout twitterButtonLayout,
      ConstraintLayout linkButtonLayout, ConstraintLayout emailButtonLayout,
      ConstraintLayout closeLayout, TBButton doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButtonLayout = facebookButtonLayout;
    this.kakaoButtonLayout = kakaoButtonLayout;
    this.twitterButtonLayout = twitterButtonLayout;
    this.linkButtonLayout = linkButtonLayout;
    this.emailButtonLayout = emailButtonLayout;
    this.closeLayout = closeLayout;
    this.doneButton = doneButton;
  }

  /**
   * Abstract: a concrete subclass decides how mShareFragment is stored and used.
   */
  public abstract void setShareFragment(ShareBottomSheetFragment mShareFragment);
}
