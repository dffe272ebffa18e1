/*
 * Injects a FollowRecommendListActivity once its context is available;
 * HiltFollowRecommendActivityBase's constructor registers this listener. The injected flag is set
 * before injecting, so any later callback skips injection, and the cast throws for any other
 * subclass of the base.
 */
package app.follow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.follow.FollowRecommendListActivity;

public class FollowRecommendContextListener implements OnContextAvailableListener {

    public final HiltFollowRecommendActivityBase activity;

  public FollowRecommendContextListener(HiltFollowRecommendActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((FollowRecommendActivityInjector) activity.generatedComponent())
              .injectFollowRecommendListActivity((FollowRecommendListActivity) activity);
    }
  }
}
