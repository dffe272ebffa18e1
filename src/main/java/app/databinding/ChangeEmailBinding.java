/*
 * Holds the three text views of the layout that callers use directly, plus the fragment variable,
 * whose setter is abstract and left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterSendFragment;

/**
 * Screen shown after a change-email request is sent; exposes three text views and the mFragment
 * variable.
 */
public abstract class ChangeEmailBinding extends ViewDataBindingBase {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @Nullable
  public ChangeEmailAfterSendFragment mFragment;

  /**
   * Receives eight views but keeps only primaryText, secondaryText and tertiaryText. The image
   * view, title, description, info text and divider are passed in and not stored.
   */
  public ChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView titleText, TextView descriptionText, TextView primaryText,
      TextView infoText, TextView secondaryText, TextView tertiaryText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setFragment(@Nullable ChangeEmailAfterSendFragment mFragment);
}
