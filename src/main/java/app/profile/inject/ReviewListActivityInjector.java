/*
 * Contract that the activity's generated component is cast to for injecting ReviewListActivity.
 */
package app.profile.inject;

import com.rennovik.app.profile.ReviewListActivity;

public interface ReviewListActivityInjector {
   void inject(ReviewListActivity activity);
}
