/*
 * Lets the fragment component inject a LikeFragment; HiltLikeFragment casts its component to it.
 */
package app.favorite;

import com.rennovik.app.home.favorite.LikeFragment;

public interface LikeFragmentInjector {
  void injectLikeFragment(LikeFragment likeFragment);
}
