package app.callback;

import android.content.DialogInterface;

import app.functions.UnaryFunction;

import checks.NullChecks;

/**
 * Cancelling the dialog reports TRUE to the owning CardInfo's result listener. If no listener is
 * set, nothing is called.
 */
public final class CancelListener
        implements DialogInterface.OnCancelListener
{
   public final CardInfo owner;
   
   public CancelListener(CardInfo cardInfo){
      this.owner = cardInfo;
   }
   
   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      CardInfo this$0 = owner;
      int i = CardInfo.INITIAL_INDEX;
      NullChecks.checkParameter(this$0, "this$0");
      UnaryFunction resultListener = this$0.resultListener;
      if (resultListener != null) {
         resultListener.invoke(Boolean.TRUE);
      }
   }
}
