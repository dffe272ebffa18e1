package app.beldelia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaActivity;

public class BeldeLiaActivityContextListener implements OnContextAvailableListener {

   public final BeldeLiaBaseActivity activity;

   public BeldeLiaActivityContextListener(BeldeLiaBaseActivity activity) {
      this.activity = activity;
   }

   /**
    * Runs when the activity's context becomes available. The injected flag keeps injection to one
    * call, and the cast requires the activity to be a BeldeLiaActivity.
    */
   public void onContextAvailable(Context context) {
      if (activity.injected) {
         return;
      }
      activity.injected = true;
      ((BeldeLiaActivityInjector) activity.generatedComponent()).inject((BeldeLiaActivity) activity);
   }
}
