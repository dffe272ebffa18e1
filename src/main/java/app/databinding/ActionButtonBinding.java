/*
 * Exposes one TBButton from an inflated layout and passes the binding component, root view and
 * local field count straight to ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;

public abstract class ActionButtonBinding extends ViewDataBindingBase {
  public final TBButton actionButton;

  /**
   * The three LinearLayouts, titleText and dividerView are accepted but not stored, so
   * actionButton is the only view this binding exposes.
   */
  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TBButton actionButton, LinearLayout buttonLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
