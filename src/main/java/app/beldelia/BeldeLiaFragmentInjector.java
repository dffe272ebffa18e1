/*
 * Injection entry point for BeldeLiaFragment, reached through its generated component.
 */
package app.beldelia;

import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaFragment;

public interface BeldeLiaFragmentInjector {
	void inject(BeldeLiaFragment fragment);
}
