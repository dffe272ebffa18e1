/*
 * Handles clicks inside a payment item's bottom sheet, and the argument order of the constructor
 * chooses the mode. Mode 0 shows progress and asks the fragment's view model to make the item the
 * default payment, then closes the sheet. Mode 1 closes the sheet and builds a confirmation
 * dialog. That dialog's message names the item, and its confirm action is an ActionClickListener
 * holding the fragment and the item.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.deeplink.ActionClickListener;
import app.induce.ConfirmDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;
import com.rennovik.app.home.myinfo.settings.payment.PaymentViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentItemClickListener
        implements View.OnClickListener
{
   /**
    * Set only by which constructor is used: (fragment, item, dialog) gives 0, and (dialog,
    * fragment, item) gives 1.
    */
   public final int mode;
   public final BottomSheetDialog dialog;
   public final PaymentFragment fragment;
   public final PaymentItem item;
   
   public PaymentItemClickListener(PaymentFragment paymentFragment, PaymentItem paymentItem, BottomSheetDialog bottomSheetDialog){
      this.mode = 0;
      this.fragment = paymentFragment;
      this.item = paymentItem;
      dialog = bottomSheetDialog;
   }
   
   public PaymentItemClickListener(BottomSheetDialog bottomSheetDialog, PaymentFragment paymentFragment, PaymentItem paymentItem) {
      this.mode = 1;
      dialog = bottomSheetDialog;
      fragment = paymentFragment;
      item = paymentItem;
   }
   
   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      // Holds 1, which the ID check below uses as its value for an empty or null ID.
      int i = 1;
      switch (mode) {
         default:
         {
            AppCompatDialog appCompatDialog = dialog;
            PaymentFragment this$0 = fragment;
            PaymentItem paymentItem = item;
            int i1 = PaymentFragment.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(paymentItem, "$item");
            // The sheet is closed before the confirmation dialog is built, so the two are never
            // shown together.
            appCompatDialog.dismiss();
            // The message is formatted with the item's corporate name and last four digits.
            String message = this$0.getString(R.string.payments_delete_msg, paymentItem.getCorpName(), paymentItem.getLastFourDigits());
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.payme\u2026ame, item.lastFourDigits)");
            Context context = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            String title = context.getString(R.string.delete_payment_method);
            String cancelText = context.getString(R.string.cancel);
            // Confirming hands control to ActionClickListener with this fragment and item.
            ActionClickListener clickListener = new ActionClickListener(this$0, paymentItem);
            String confirmText = context.getString(R.string.do_delete);
            new ConfirmDialogBuilder(context, title, message, confirmText, cancelText, clickListener, null, null, null, null, null, null);
            return;
         }
         case 0:
         {
            PaymentFragment this$02 = fragment;
            PaymentItem paymentItem2 = item;
            AppCompatDialog appCompatDialog2 = dialog;
            int i1 = PaymentFragment.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            Intrinsics.checkNotNullParameter(paymentItem2, "$item");
            Intrinsics.checkNotNullParameter(appCompatDialog2, "$dialog");
            // Progress is shown before the checks, and this method does not hide it in either
            // outcome.
            this$02.showProgress();
            String paymentType = paymentItem2.getPaymentType();
            // The ternary gives 0 for a non-empty type. Example: type "X" gives 0 and continues,
            // while null or "" gives 1 and skips the request.
            if ((paymentType != null && paymentType.length() != 0 ? 0 : 1) == 0) {
               String id = paymentItem2.getId();
               // Same test for the ID, with i supplying the empty case. Both the type and the ID
               // must be non-empty before setDefaultPayment is called.
               if ((id != null && id.length() != 0 ? 0 : i) == 0) {
                  PaymentViewModel viewModel = this$02.getViewModel();
                  String paymentType2 = paymentItem2.getPaymentType();
                  // The getters are called again here, so checkNotNull covers the values actually
                  // passed on.
                  Intrinsics.checkNotNull(paymentType2);
                  String str = paymentItem2.getId();
                  Intrinsics.checkNotNull(str);
                  Objects.requireNonNull(viewModel);
                  viewModel.setDefaultPayment(paymentType2, str);
               }
            }
            // The sheet is dismissed whether or not the request was sent.
            appCompatDialog2.dismiss();
            return;
         }
      }
   }
}
