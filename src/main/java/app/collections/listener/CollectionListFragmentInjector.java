/*
 * Member-injection entry point; HiltFragmentBase.injectOnce casts the fragment's Hilt component to
 * this type.
 */
package app.collections.listener;

import com.rennovik.app.home.projects.collections.CollectionListFragment;

public interface CollectionListFragmentInjector {

	void inject(CollectionListFragment fragment);
}
