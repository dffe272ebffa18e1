/*
 * Entry point that the recommendation activity's generated component is cast to by its context
 * listener.
 */
package app.follow;

import com.rennovik.app.follow.FollowRecommendListActivity;

public interface FollowRecommendActivityInjector {

  void injectFollowRecommendListActivity(FollowRecommendListActivity unsafeCastContext);
}
