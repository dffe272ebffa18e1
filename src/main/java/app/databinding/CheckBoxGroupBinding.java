package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.induce.AgreementCheckController;

/**
 * Holds the agreement checkboxes and their labels. The view fields are fixed at construction; only
 * mItem changes afterwards.
 */
public abstract class CheckBoxGroupBinding extends ViewDataBindingBase {
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final CheckBox cbAge;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbPrivate;

  @NonNull
  public final CheckBox cbService;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final ConstraintLayout clCheckBox;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  /**
   * Bindable, so set it through setItem rather than by direct assignment.
   */
  @Bindable
  public AgreementCheckController mItem;

  public CheckBoxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree, CheckBox cbAge, CheckBox cbAll,
      CheckBox cbPrivate, CheckBox cbService, CheckBox cbSms,
      ConstraintLayout clCheckBox, TextView labelA, TextView labelB, TextView labelC, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.cbAge = cbAge;
    this.cbAll = cbAll;
    this.cbPrivate = cbPrivate;
    this.cbService = cbService;
    this.cbSms = cbSms;
    this.clCheckBox = clCheckBox;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
  }

  /**
   * Null is an accepted value.
   */
  public abstract void setItem(@Nullable AgreementCheckController item);
}
