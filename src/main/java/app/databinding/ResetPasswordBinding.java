/*
 * Holds a reset-password screen's text input, its layout and a submit button, plus a bindable
 * ResetPasswordActivity. Concrete subclasses implement setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.sign.ResetPasswordActivity;

public abstract class ResetPasswordBinding extends ViewDataBindingBase {
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout layEmail;

  @NonNull
  public final Button submitButton;

  @Bindable
  public ResetPasswordActivity activity;

  public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etId, TextInputLayout layoutId, Button requestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are renamed from their parameters: etId becomes passwordInput, layoutId becomes
    // layEmail and requestButton becomes submitButton.
    this.passwordInput = etId;
    this.layEmail = layoutId;
    this.submitButton = requestButton;
  }

  public abstract void setActivity(@Nullable ResetPasswordActivity activity);
}
