package backing;

import com.rennovik.app.home.backing.BackingTabFragment;

// Injects the dependencies of a BackingTabFragment.
public interface BackingTabFragmentInjector {
  /**
   * Single injection entry point; it takes the concrete BackingTabFragment type.
   */
  void injectBackingTabFragment(BackingTabFragment fragment);
}
