/*
 * Runs dependency injection for the change-email activity once, when the activity's context
 * becomes available. It casts the activity's generated component to the activity injector and uses
 * the activity's injected flag as a guard.
 */
package app.email.injection;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionListener implements OnContextAvailableListener {
   public final InjectableChangeEmailActivity activity;

   public ActivityInjectionListener(InjectableChangeEmailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      InjectableChangeEmailActivity activity = this.activity;
      // The flag is set before injecting, so a later context callback does nothing. The cast fails
      // if the activity is not a ChangeEmailActivity.
      if (!activity.injected) {
         activity.injected = true;
         ((ChangeEmailActivityInjector)activity.generatedComponent()).injectChangeEmailActivity((ChangeEmailActivity)activity);
      }

   }
}
