/*
 * Member-injection entry point; ActivityInjectorCallback casts the activity's Hilt component to
 * this type.
 */
package app.collections.listener;

import com.rennovik.app.home.projects.collections.CollectionsActivity;

public interface CollectionsActivityInjector {

	void inject(CollectionsActivity activity);
}
