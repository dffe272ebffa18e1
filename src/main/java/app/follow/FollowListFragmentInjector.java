/*
 * Entry point that HiltFollowListFragmentBase casts its generated component to for injection.
 */
package app.follow;

import com.rennovik.app.follow.FollowListFragment;

public interface FollowListFragmentInjector {

  void injectFollowListFragment(FollowListFragment unsafeCastContext);
}
