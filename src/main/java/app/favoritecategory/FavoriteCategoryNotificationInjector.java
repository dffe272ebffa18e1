/*
 * Injection entry point that the generated activity component is cast to before injecting the
 * activity.
 */
package app.favoritecategory;

import com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationActivity;

public interface FavoriteCategoryNotificationInjector {
    void inject(FavoriteCategoryNotificationActivity activity);
}
