/*
 * Abstract binding for the positive app-review dialog. It keeps the icon view and the review
 * button from a concrete subclass, plus a fragment reference that the subclass assigns through
 * setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.dialog.AppReviewPositiveDialogFragment;

public abstract class AppReviewPositiveDialogBinding extends ViewDataBindingBase {

  public final ImageView iconView;

  public final TBButton reviewButton;

  public AppReviewPositiveDialogFragment mFragment;

  /**
   * The button arrives as confirmButton and is stored as reviewButton. The message, sorry and
   * title text views are accepted but not kept in any field.
   */
  public AppReviewPositiveDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TBButton confirmButton, ImageView iconView, TextView messageView,
      TextView sorryView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewButton = confirmButton;
    this.iconView = iconView;
  }

  public abstract void setFragment(AppReviewPositiveDialogFragment Fragment);
}
