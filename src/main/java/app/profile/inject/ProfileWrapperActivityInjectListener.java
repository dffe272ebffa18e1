/*
 * Injects ProfileWrapperActivity once its context becomes available, only on the first callback
 * for that instance.
 */
package app.profile.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.profile.ProfileWrapperActivity;

public class ProfileWrapperActivityInjectListener implements OnContextAvailableListener {
   public final HiltProfileWrapperActivityBase activity;

   public ProfileWrapperActivityInjectListener(HiltProfileWrapperActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      HiltProfileWrapperActivityBase base = this.activity;
      if (!base.injected) {
         // The flag is set before the call, and the cast requires the base to actually be a
         // ProfileWrapperActivity.
         base.injected = true;
         ((ProfileWrapperActivityInjector) base.generatedComponent()).inject((ProfileWrapperActivity) base);
      }
   }
}
