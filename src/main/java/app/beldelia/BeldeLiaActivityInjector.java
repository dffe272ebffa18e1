package app.beldelia;

import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaActivity;

/**
 * Injection entry point for BeldeLiaActivity, reached through its generated component.
 */
public interface BeldeLiaActivityInjector {
	void inject(BeldeLiaActivity activity);
}
