/*
 * Lets a component inject the members of a BackingListFragment through one call.
 */
package backing;

import com.rennovik.app.home.backing.BackingListFragment;

public interface BackingListFragmentComponent {
  void injectBackingListFragment(BackingListFragment fragment);
}
