/*
 * Injection entry point into a ChangeWebsiteFragment, reached by casting the generated component.
 */
package app.talsatro;

import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment;

public interface ChangeWebsiteFragmentInjector {
    void injectFragment(ChangeWebsiteFragment fragment);
}
