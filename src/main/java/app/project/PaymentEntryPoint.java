/*
 * Injection method that the activity component is cast to for payment activities.
 */
package app.project;

import com.rennovik.app.project.PaymentActivity;

public interface PaymentEntryPoint {
  void inject(PaymentActivity activity);
}
