/*
 * Performs one-time member injection into the notification activity when its context becomes
 * available.
 */
package app.favoritecategory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationActivity;

public class FavoriteCategoryNotificationInjectionListener implements OnContextAvailableListener {

    public final FavoriteCategoryNotificationBaseActivity activity;

    public FavoriteCategoryNotificationInjectionListener(FavoriteCategoryNotificationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting so a repeated callback does nothing. The casts fail
        // unless the activity is a FavoriteCategoryNotificationActivity and its component
        // implements the injector.
        if (!activity.injected) {
            activity.injected = true;
            ((FavoriteCategoryNotificationInjector)activity.generatedComponent()).inject((FavoriteCategoryNotificationActivity)activity);
        }
    }
}
