package recentproject;

import com.rennovik.app.project.recent.RecentProjectFragment;

/**
 * The fragment base casts its generated component to this interface to inject
 * RecentProjectFragment.
 */
public interface RecentProjectFragmentComponent {

  /**
   * Injects directly into RecentProjectFragment.
   */
  void injectRecentProjectFragment(RecentProjectFragment recentProjectFragment);

}
