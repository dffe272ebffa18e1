/*
 * Abstract binding for a form row with a title, a name input, an icon, a spinner inside a nested
 * ConstraintImageBinding container, and a warning text. It declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBindingBase {

  public static final int DEFAULT_VALUE;

  static {
    // Set once in the static block, so the value is always 0.
    DEFAULT_VALUE = 0;
  }

  public final ImageView iconView;

  public final EditText nameInput;

  public final ConstraintImageBinding spinnerContainer;

  public final TextView titleView;

  public final Spinner spinnerView;

  public final TextView warningView;

  /**
   * The barrier argument is accepted but not stored. The other views are assigned to fields whose
   * names differ from their order here.
   */
  public SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText nameInput, ImageView iconView,
      ConstraintImageBinding spinnerContainer, Spinner spinnerView, TextView titleView,
      TextView warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.iconView = iconView;
    this.spinnerContainer = spinnerContainer;
    this.spinnerView = spinnerView;
    this.titleView = titleView;
    this.warningView = warningView;
  }
}
