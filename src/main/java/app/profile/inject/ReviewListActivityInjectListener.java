/*
 * Injects ReviewListActivity when its context becomes available, skipping any later callback for
 * that instance.
 */
package app.profile.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.profile.ReviewListActivity;

public class ReviewListActivityInjectListener implements OnContextAvailableListener {
   public final HiltReviewListActivityBase activity;

   public ReviewListActivityInjectListener(HiltReviewListActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      HiltReviewListActivityBase base = this.activity;
      if (!base.injected) {
         // The flag is set first, and the cast requires the base to be a ReviewListActivity.
         base.injected = true;
         ((ReviewListActivityInjector) base.generatedComponent()).inject((ReviewListActivity) base);
      }
   }
}
