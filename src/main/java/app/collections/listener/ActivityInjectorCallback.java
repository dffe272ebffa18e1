/*
 * Injects a CollectionsActivity's dependencies the first time its context becomes available. It
 * uses the component that HiltActivityBase supplies.
 */
package app.collections.listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.projects.collections.CollectionsActivity;

public class ActivityInjectorCallback implements OnContextAvailableListener {

	public final HiltActivityBase activity;

	public ActivityInjectorCallback(HiltActivityBase activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context param) {
		// The flag is set before inject runs, so a repeated callback does nothing. The casts fail
		// unless the activity is a CollectionsActivity.
		if (!this.activity.injected) {
			this.activity.injected = true;
			((CollectionsActivityInjector) this.activity
					.generatedComponent()).inject((CollectionsActivity) this.activity);
		}
	}
}
