/*
 * Checks the holder code field of the first add-account step as focus moves. On focus gain it
 * clears the tilOwnerCode error and posts a delayed task to the fragment's scroll view. On focus
 * loss firstCheckBox picks the rule: when checked, holderEdit needs at least 10 characters, and
 * when unchecked at least 6. A shorter entry puts the matching string resource on tilOwnerCode as
 * its error. A valid entry on focus loss leaves any earlier error in place, because only focus
 * gain clears it.
 */
package app.callback;

import android.text.Editable;
import android.view.View;

import app.databinding.AddAccountStep1FragmentBinding;
import app.deeplink.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddAccountValidationListener
   implements View.OnFocusChangeListener
{
   public final AddAccountStep1FragmentBinding binding;
   public final AddAccountStep1Fragment fragment;
   
   public AddAccountValidationListener(AddAccountStep1FragmentBinding binding, AddAccountStep1Fragment fragment){
      this.binding = binding;
      this.fragment = fragment;
   }
   
   @Override
   public final void onFocusChange(View view, boolean z) {
      AddAccountStep1FragmentBinding addAccountStep1FragmentBinding = binding;
      AddAccountStep1Fragment this$0 = fragment;
      int i = AddAccountStep1Fragment.defaultSpinnerIndex;
      Intrinsics.checkNotNullParameter(addAccountStep1FragmentBinding, "$this_apply");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (z) {
         TextInputLayout textInputLayout3 = addAccountStep1FragmentBinding.tilOwnerCode;
         Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilOwnerCode");
         ViewUtils.setErrorText(textInputLayout3, null);
         // The 100 ms delay runs the posted task after this focus callback has returned. The task
         // is built with the fragment.
         this$0.getBinding().scrollView.postDelayed(new androidx.activity.i_2(this$0), 100L);
      }
      else {
         // Starting at 0 makes a null Editable count as empty, so it fails the length check.
         int length = 0;
         if (addAccountStep1FragmentBinding.firstCheckBox.isChecked()) {
            Editable text = addAccountStep1FragmentBinding.holderEdit.getText();
            // Example: checked with 9 characters gives 9 < 10, so the ten-digit error is set and
            // the method returns before the unchecked branch.
            if ((text != null ? text.length() : 0) < 10) {
               TextInputLayout textInputLayout = addAccountStep1FragmentBinding.tilOwnerCode;
               Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilOwnerCode");
               ViewUtils.setErrorText(textInputLayout, this$0.getString(R.string.texing_your_business_number_to_ten_digit));
               return;
            }
         }
         // The checked path has either returned or passed by now, so only the unchecked state does
         // more work.
         boolean checked = addAccountStep1FragmentBinding.firstCheckBox.isChecked();
         if (!checked) {
            Editable text = addAccountStep1FragmentBinding.holderEdit.getText();
            length = text != null ? text.length() : length;
            // Example: 5 characters gives 5 < 6, so the six-digit birthday error is shown.
            if (length < 6) {
               TextInputLayout textInputLayout2 = addAccountStep1FragmentBinding.tilOwnerCode;
               Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilOwnerCode");
               ViewUtils.setErrorText(textInputLayout2, this$0.getString(R.string.texing_your_birthday_to_six_digit));
            }
         }
      }
   }
}
