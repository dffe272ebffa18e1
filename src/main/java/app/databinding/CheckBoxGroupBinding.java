/*
 * Holds a group of six agreement checkboxes, their container and three labels, plus a bindable
 * AgreementCheckController. Concrete subclasses implement setItem. The constructor stores each
 * view under a positional name, so the field order, not the field name, tells which checkbox is
 * which.
 */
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
 * item changes afterwards.
 */
public abstract class CheckBoxGroupBinding extends ViewDataBindingBase {
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final CheckBox fourthCheckBox;

  @NonNull
  public final CheckBox fifthCheckBox;

  @NonNull
  public final CheckBox sixthCheckBox;

  @NonNull
  public final ConstraintLayout checkContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public AgreementCheckController item;

  public CheckBoxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree, CheckBox cbAge, CheckBox cbAll,
      CheckBox cbPrivate, CheckBox cbService, CheckBox cbSms,
      ConstraintLayout clCheckBox, TextView labelA, TextView labelB, TextView labelC, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Checkboxes are stored in parameter order: agree, cbAge, cbAll, cbPrivate, cbService and
    // cbSms become first through sixth. The labels labelA, labelB and labelC become titleText,
    // subtitleText and priceText.
    this.firstCheckBox = agree;
    this.secondCheckBox = cbAge;
    this.thirdCheckBox = cbAll;
    this.fourthCheckBox = cbPrivate;
    this.fifthCheckBox = cbService;
    this.sixthCheckBox = cbSms;
    this.checkContainer = clCheckBox;
    this.titleText = labelA;
    this.subtitleText = labelB;
    this.priceText = labelC;
  }

  public abstract void setItem(@Nullable AgreementCheckController item);
}
