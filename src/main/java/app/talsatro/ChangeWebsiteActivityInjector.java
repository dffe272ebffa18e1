/*
 * Injection entry point into a ChangeWebsiteActivity, reached by casting the generated component.
 */
package app.talsatro;

import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteActivity;

public interface ChangeWebsiteActivityInjector {
    void injectActivity(ChangeWebsiteActivity activity);
}
