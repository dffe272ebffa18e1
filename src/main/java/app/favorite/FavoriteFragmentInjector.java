/*
 * Lets the fragment component inject a FavoriteFragment; HiltFavoriteFragment casts its component
 * to it.
 */
package app.favorite;

import com.rennovik.app.home.favorite.FavoriteFragment;

public interface FavoriteFragmentInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
