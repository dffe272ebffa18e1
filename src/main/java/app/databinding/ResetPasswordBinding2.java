/*
 * Binds the password-reset form: an email field in a TextInputLayout and a submit button whose
 * click runs validation. The activity variable is stored when set, but the click reads it only
 * when the click happens, and it works through the activity's own binding rather than this one.
 * Valid input is passed to the activity's view model, and the progress indicator is then shown.
 */
package app.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.sign.ResetPasswordActivity;
import com.rennovik.app.sign.ResetPasswordViewModel;
import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.deeplink.ViewUtils;

public class ResetPasswordBinding2 extends ResetPasswordBinding implements ClickHandler.Listener {

  /**
   * ClickHandler id 1 routes submit clicks back into _internalCallbackOnClick.
   */
  public final View.OnClickListener clickListener;
  public static final SparseIntArray sViewIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    // The layout and the field take slots 2 and 3; the button at slot 1 is a tagged view, so there
    // are 4 slots.
    sparseIntArray.put(R.id.lay_email, 2);
    sViewIds.put(R.id.et_email, 3);
  }

  public ResetPasswordBinding2(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewIds));
  }

  private ResetPasswordBinding2(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (TextInputEditText) bindings[3], (TextInputLayout) bindings[2],
        (Button) bindings[1]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    submitButton.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int i, View view) {
    // Without an activity set, a click does nothing.
    ResetPasswordActivity activity = this.activity;
    if (activity != null) {
      ResetPasswordBinding binding = activity.getBinding();

      TextInputLayout textInputLayout = binding.layEmail;
      // The previous error is cleared first, so a stale message never survives a retry.
      ViewUtils.setErrorText(textInputLayout, null);

      String emailText = String.valueOf(binding.passwordInput.getText());
      // Checked in order. For example, empty text gives msg_need_email, and text such as "abc"
      // fails the email pattern and gives msg_check_email. Only text that passes both checks
      // reaches the view model.
      if (emailText.length() == 0) {
        TextInputLayout textInputLayout2 = binding.layEmail;
        ViewUtils.setErrorText(textInputLayout2, activity.getString(R.string.msg_need_email));
      } else {
        String email = String.valueOf(binding.passwordInput.getText());
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
          TextInputLayout textInputLayout3 = binding.layEmail;
          ViewUtils.setErrorText(textInputLayout3, activity.getString(R.string.msg_check_email));
        } else {
          ResetPasswordViewModel resetPasswordViewModel = activity.getResetPasswordViewModel();
          String requestEmail = String.valueOf(activity.getBinding().passwordInput.getText());
          // The request is sent before the progress indicator is shown. Both happen only on a
          // valid email.
          resetPasswordViewModel.resetPassWord(requestEmail);
          activity.showProgress(true);
        }
      }
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The button listener is attached only on a full rebind, since setting the activity changes no
    // view.
    if ((flags & 2) != 0) {
      ViewExtensionsKt2.setOnSingleClickListener(submitButton, clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    boolean handled;
    // Variable id 1 matches the id notified in setActivity; any other id is rejected.
    if (1 == i) {
      setActivity((ResetPasswordActivity) obj);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setActivity(ResetPasswordActivity activity) {
    this.activity = activity;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 1;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
}
