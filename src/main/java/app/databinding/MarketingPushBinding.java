/*
 * Holds a marketing push dialog's cancel and confirm buttons, its layout and a stub-backed toggle,
 * plus a bindable MarketingPushFragment. Concrete subclasses implement setFragment. The
 * constructor keeps these four views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.dialog.MarketingPushFragment;

public abstract class MarketingPushBinding extends ViewDataBindingBase {

  @NonNull
  public final TBButton cancelButton;

  @NonNull
  public final TBButton confirmButton;

  @NonNull
  public final ConstraintLayout layout;

  @Bindable
  public MarketingPushFragment mFragment;

  /**
   * A ViewStubProxy wraps a ViewStub, so the toggle's real view exists only after the stub has
   * been inflated. Check this before touching the inflated view.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy switchHelper;

  public MarketingPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TBButton cancelButton, TBButton confirmButton, ImageView dimmer, ConstraintLayout layout,
      androidx.databinding.ViewStubProxy marketingToggle, TextView remarkText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);

    // Only the two buttons, the layout and the toggle proxy are kept as fields. The marketing
    // toggle parameter is stored as switchHelper.
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.layout = layout;
    this.switchHelper = marketingToggle;
  }

  public abstract void setFragment(@Nullable MarketingPushFragment fragment);
}
