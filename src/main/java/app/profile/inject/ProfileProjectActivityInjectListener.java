/*
 * Injects ProfileProjectActivity when its context becomes available, at most once per activity
 * instance.
 */
package app.profile.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.profile.ProfileProjectActivity;

public class ProfileProjectActivityInjectListener implements OnContextAvailableListener {
   public final HiltProfileProjectActivityBase activity;

   public ProfileProjectActivityInjectListener(HiltProfileProjectActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      HiltProfileProjectActivityBase base = this.activity;
      if (!base.injected) {
         // The shared flag is set before injecting, and the cast requires the base to be a
         // ProfileProjectActivity.
         base.injected = true;
         ((ProfileProjectActivityInjector) base.generatedComponent()).inject((ProfileProjectActivity) base);
      }
   }
}
