/*
 * Injects fields into a follow activity when its context first becomes available;
 * HiltFollowActivityBase registers this listener in its constructor, and the activity's injected
 * flag turns later callbacks into no-ops.
 */
package app.follow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.follow.FollowActivity;

public class FollowActivityContextListener implements OnContextAvailableListener {

    public final HiltFollowActivityBase activity;

  public FollowActivityContextListener(HiltFollowActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((FollowActivityInjector) activity.generatedComponent()).injectFollowActivity((FollowActivity) activity);
    }
  }
}
