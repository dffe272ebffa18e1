/*
 * Entry point that inject() casts the FollowFragment's generated component to.
 */
package app.follow;

import com.rennovik.app.follow.FollowFragment;

public interface FollowFragmentInjector {

  void injectFollowFragment(FollowFragment unsafeCastContext);
}
