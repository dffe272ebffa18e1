/*
 * Entry point that the follow activity's generated component is cast to for field injection.
 */
package app.follow;

import com.rennovik.app.follow.FollowActivity;

public interface FollowActivityInjector {

  void injectFollowActivity(FollowActivity unsafeCastContext);
}
