/*
 * Only onCopyLink does any work. It looks up the item by ID in the fragment's adapter and, when
 * both the adapter and the item exist, opens the payment options for that item. Every other
 * ItemActionListener callback has an empty body.
 */
package app.callback;

import android.os.Bundle;

import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.myinfo.settings.payment.PaymentAdapter;
import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;

/**
 * Handles all callback events from the PaymentAdapter for the PaymentFragment.
 */
public final class PaymentAdapterListener
        implements BaseListAdapter2.ItemActionListener
{
   public final PaymentFragment fragment;
   
   public PaymentAdapterListener(PaymentFragment paymentFragment){
      fragment = paymentFragment;
   }
   
   @Override
   public void onCopyLink (String paymentId) {
      PaymentFragment paymentFragment = this.fragment;
      PaymentAdapter adapter = paymentFragment.getAdapter();
      // A missing adapter or an unknown ID ends the call silently, so no options are shown.
      if (adapter != null) {
         PaymentItem paymentItem = adapter.findItem(paymentId);
         if (paymentItem != null) {
            PaymentFragment.showPaymentOptions(paymentFragment, paymentItem);
         }
      }
   }
   
   /**
    * The remaining overrides only satisfy the interface and ignore their arguments. Share, toggle,
    * count, state and like events from the list therefore have no effect on the payment screen.
    */
   @Override
   public void onShareLink (String paymentLink) {
   }
   @Override
   public void onPositionSelected (int position) {
   }
   @Override
   public void onProjectClicked (ProjectContentsElement project, boolean bool) {
   }
   @Override
   public void onStateChanged (int state, String stateData) {
   }
   @Override
   public void onCountChanged (String id, int delta) {
   }
   @Override
   public void onToggleChanged (String id, boolean flag) {
   }
   @Override
   public void onSaveState (Bundle state) {
   }
   @Override
   public void onProjectLiked (ProjectContentsElement project, boolean liked) {
   }
}
