/*
 * Context-available callback that injects a payment activity's members through its Hilt component.
 */
package app.project;

import android.content.Context;

import com.rennovik.app.project.PaymentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PaymentActivityInjector implements OnContextAvailableListener {
  public final HiltPaymentActivity activity;

  public PaymentActivityInjector(HiltPaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltPaymentActivity activity = this.activity;
    // The flag lives on the activity and is set before injecting, so repeat callbacks do nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((PaymentEntryPoint) activity.generatedComponent()).inject((PaymentActivity) activity);
    }
  }
}
