/*
 * Shows an end icon on the first add-account step when one of two fields loses focus. The account
 * number field reveals the icon on tilAccountNum, and the bank field reveals the icon on
 * tilOwnerName. Focus gain and every other view change nothing.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;

import app.databinding.AddAccountStep1FragmentBinding;
import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddAccountFocusListener
   implements android.view.View.OnFocusChangeListener
{
   
   public final AddAccountStep1Fragment fragment;
   
   public AddAccountFocusListener(AddAccountStep1Fragment addAccountStep1Fragment){
      fragment = addAccountStep1Fragment;
   }
   
   @Override
   public final void onFocusChange(View view, boolean z) {
      BaseFragment this$0 = fragment;
      int i = AddAccountStep1Fragment.defaultSpinnerIndex;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (!z) {
         // The view is cast straight to EditText, so this listener may only be attached to
         // EditText views.
         EditText editText = (EditText) view;
         Integer integer;
         // A null view gives a null ID, which fails both comparisons below, so nothing is shown.
         if (editText != null) {
             integer = editText.getId();
         } else {
             integer = null;
         }
         // IDs are read from the fragment's current binding on every call instead of being cached.
         int accountNumberId = ((AddAccountStep1FragmentBinding)this$0.getBinding()).etAccountNum.getId();
         if (integer == null || integer.intValue() != accountNumberId) {
            int bankId = ((AddAccountStep1FragmentBinding)this$0.getBinding()).bankEdit.getId();
            if (integer != null && integer.intValue() == bankId) {
               ((AddAccountStep1FragmentBinding)this$0.getBinding()).tilOwnerName.setEndIconVisible(true);
            }
         }
         else {
            ((AddAccountStep1FragmentBinding)this$0.getBinding()).tilAccountNum.setEndIconVisible(true);
         }
      }
   }
}
