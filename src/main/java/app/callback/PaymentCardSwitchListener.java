/*
 * Keeps the personal and corporate radio buttons of the card form in opposite states and records
 * the account type when the user presses one. Mode 0 sets accountType to 0 on a press and sets
 * corporateRadio to the opposite state. Every other mode sets accountType to BUSINESS_TYPE on a
 * press and sets personalRadio to the opposite state. After a press, applyAccountType is called so
 * the new type takes effect.
 */
package app.callback;

import android.widget.CompoundButton;

import app.databinding.PaymentCardAddBinding;
import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardSwitchListener
        implements CompoundButton.OnCheckedChangeListener
{
   /**
    * Chosen by the caller: 0 selects the branch that writes to corporateRadio, and any other value
    * selects the branch that writes to personalRadio.
    */
   public final int mode;
   public final PaymentCardAddActivity activity;
   public final PaymentCardAddBinding binding;
   
   public PaymentCardSwitchListener(PaymentCardAddActivity activity, PaymentCardAddBinding paymentCardAddBinding, int i){
      this.mode = i;
      this.activity = activity;
      this.binding = paymentCardAddBinding;
   }
   
   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean z)
   {
      PaymentCardAddBinding paymentCardAddBinding;
      int i;
      switch (mode) {
         default:
            PaymentCardAddActivity this$0 = activity;
            paymentCardAddBinding = binding;
            i = PaymentCardAddActivity.DEFAULT_RESULT_INDEX;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(paymentCardAddBinding, "$this_run");
            // isPressed separates a user tap from the programmatic setChecked below. The mirrored
            // change therefore neither rewrites accountType nor calls applyAccountType a second
            // time.
            if (compoundButton.isPressed()) {
               this$0.accountType = this$0.BUSINESS_TYPE;
               this$0.applyAccountType();
            }
            // Runs on every change, pressed or not. setChecked with an unchanged state fires no
            // listener, so mirroring between the two buttons settles after one step.
            paymentCardAddBinding.personalRadio.setChecked(!z);
            break;
         case 0:
            PaymentCardAddActivity this$02 = activity;
            paymentCardAddBinding = binding;
            i = PaymentCardAddActivity.DEFAULT_RESULT_INDEX;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            Intrinsics.checkNotNullParameter(paymentCardAddBinding, "$this_run");
            if (compoundButton.isPressed()) {
               this$02.accountType = 0;
               this$02.applyAccountType();
            }
            paymentCardAddBinding.corporateRadio.setChecked(!z);
            break;
      }
   }
}
