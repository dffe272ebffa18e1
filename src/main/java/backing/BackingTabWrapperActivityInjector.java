package backing;

import com.rennovik.app.home.backing.BackingTabWrapperActivity;

// Injects the dependencies of a BackingTabWrapperActivity.
public interface BackingTabWrapperActivityInjector {
  /**
   * Single injection entry point; it takes the concrete BackingTabWrapperActivity type.
   */
  void injectBackingTabWrapperActivity(BackingTabWrapperActivity activity);
}
