/*
 * Holds five text views of a card entry layout and two public data fields, cardInfo and
 * addCardRequest. The constructor never sets these fields, so they stay null until the abstract
 * setters or a direct write assign them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.CardInfo;

import com.rennovik.app.core.network.request.AddCardRequest;

public abstract class AddCardBinding extends ViewDataBindingBase {
  public final AppCompatTextView tvCardNumberValue;

  public final AppCompatTextView numberText;

  public final AppCompatTextView tvExpiredDateValue;

  public final AppCompatTextView tvNegative;

  public final AppCompatTextView tvPositive;

  public CardInfo cardInfo;

  public AddCardRequest addCardRequest;

  /**
   * Views are stored by position, not by parameter name: nameText becomes tvCardNumberValue,
   * expiryText becomes tvExpiredDateValue, cvcText becomes tvNegative and submitText becomes
   * tvPositive. cardBackground, cardLayout, titleText, skipText and dividerView are dropped.
   */
  public AddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBackground, ConstraintLayout cardLayout, AppCompatTextView titleText,
      AppCompatTextView nameText, AppCompatTextView numberText, AppCompatTextView expiryText,
      AppCompatTextView cvcText, AppCompatTextView submitText, AppCompatTextView skipText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardNumberValue = nameText;
    this.numberText = numberText;
    this.tvExpiredDateValue = expiryText;
    this.tvNegative = cvcText;
    this.tvPositive = submitText;
  }

  public abstract void setCardInfo(CardInfo cardInfo);

  public abstract void setAddCardRequest(AddCardRequest addCardRequest);
}
