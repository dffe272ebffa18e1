/*
 * Abstract data-binding class for the card-registration screen. The constructor takes every view
 * of the layout plus the binding component, root and local field count, passes those three to the
 * base class, and keeps a subset of the views in public final fields. A concrete subclass
 * implements setActivity to receive the PaymentCardAddActivity, and the public mActivity field can
 * hold that activity.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity;

public abstract class PaymentCardAddBinding extends ViewDataBindingBase {
  public final TBButton saveButton;

  public final CheckBox agreeCheckBox;

  public final EditText etCardNum1;

  public final EditText expiryEdit;

  public final EditText birthEdit;

  public final EditText passwordEdit;

  public final TextInputEditText cardNumberLayoutEdit;

  public final TextInputEditText expiryLayoutEdit;

  public final TextInputEditText birthLayoutEdit;

  public final TextInputEditText passwordLayoutEdit;

  public final ConstraintLayout cardTypeLayout;

  public final ConstraintLayout cardInfoLayout;

  public final ConstraintLayout privateLayout;

  public final ConstraintLayout termsLayout;

  public final RadioButton personalRadio;

  public final RadioButton corporateRadio;

  public final NestedScrollView contentScrollView;

  public final TextInputLayout tilExpiredMonth;

  public final TextInputLayout tilExpiredYear;

  public final TextInputLayout tilOwnerCode;

  public final TextInputLayout tilPassword;

  public final TextView tvCardNumError;

  public final TextView descriptionText;

  /**
   * Unlike the view fields, this field is public and mutable, and nothing in this class assigns
   * it.
   */
  public PaymentCardAddActivity mActivity;

  /**
   * Only the views assigned below are retained here; line1 to line6, dummyLayout,
   * explainAddressText, addressText, editAddressText and editAddressDoneText are accepted but not
   * kept in any field of this class.
   */
  public PaymentCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TBButton saveButton, CheckBox agreeCheckBox, View line2, EditText cardNumberEdit,
      EditText expiryEdit, EditText birthEdit, EditText passwordEdit,
      TextInputEditText cardNumberLayoutEdit, TextInputEditText expiryLayoutEdit,
      TextInputEditText birthLayoutEdit, TextInputEditText passwordLayoutEdit,
      ConstraintLayout cardTypeLayout, ConstraintLayout dummyLayout,
      ConstraintLayout cardInfoLayout, ConstraintLayout paymentLayout,
      ConstraintLayout termsLayout, RadioButton personalRadio, RadioButton corporateRadio,
      NestedScrollView contentScrollView, TextInputLayout cardNumberLayout,
      TextInputLayout expiryLayout, TextInputLayout birthLayout, TextInputLayout passwordLayout,
      TextView line1, TextView titleText, TextView explainAddressText, TextView addressText,
      TextView line3, TextView editAddressDoneText, TextView editAddressText, TextView line6,
      TextView descriptionText, TextView line4, TextView line5) {
    // The base constructor gets only the binding component, root and local field count; every view
    // reference lives in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.agreeCheckBox = agreeCheckBox;
    // Field names differ from parameter names in several places: cardNumberEdit is stored as
    // etCardNum1 here, and further down paymentLayout becomes privateLayout.
    this.etCardNum1 = cardNumberEdit;
    this.expiryEdit = expiryEdit;
    this.birthEdit = birthEdit;
    this.passwordEdit = passwordEdit;
    this.cardNumberLayoutEdit = cardNumberLayoutEdit;
    this.expiryLayoutEdit = expiryLayoutEdit;
    this.birthLayoutEdit = birthLayoutEdit;
    this.passwordLayoutEdit = passwordLayoutEdit;
    this.cardTypeLayout = cardTypeLayout;
    this.cardInfoLayout = cardInfoLayout;
    this.privateLayout = paymentLayout;
    this.termsLayout = termsLayout;
    this.personalRadio = personalRadio;
    this.corporateRadio = corporateRadio;
    this.contentScrollView = contentScrollView;
    // The four TextInputLayout parameters map in order to tilExpiredMonth, tilExpiredYear,
    // tilOwnerCode and tilPassword, so cardNumberLayout lands in tilExpiredMonth and expiryLayout
    // in tilExpiredYear; keep this order when changing the signature.
    this.tilExpiredMonth = cardNumberLayout;
    this.tilExpiredYear = expiryLayout;
    this.tilOwnerCode = birthLayout;
    this.tilPassword = passwordLayout;
    // The view passed as titleText is the one exposed as tvCardNumError.
    this.tvCardNumError = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setActivity(PaymentCardAddActivity activity);
}
