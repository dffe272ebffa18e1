/*
 * On dialog cancel, passes true to the owning CardInfo's onResult callback; when no callback is
 * set, cancelling does nothing here.
 */
package app.callback;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // onResult is read when the cancel happens, not when the listener is built. A callback
      // assigned after construction is therefore still called.
      Function1<? super Boolean, Unit> resultListener = this$0.onResult;
      if (resultListener != null) {
         resultListener.invoke(Boolean.TRUE);
      }
   }
}
