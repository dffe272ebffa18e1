/*
 * Contract through which the generated component injects dependencies into a
 * FavoriteCategoryFragment.
 */
package app.injection;

import com.rennovik.app.splash.FavoriteCategoryFragment;

public interface FavoriteCategoryInjector {

  void injectFavoriteCategory(FavoriteCategoryFragment favoriteCategoryFragment);
}
