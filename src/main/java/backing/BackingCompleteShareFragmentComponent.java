/*
 * Lets a component inject the members of a BackingCompleteShareManagerFragment through one call.
 */
package backing;

import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment;

public interface BackingCompleteShareFragmentComponent {
  void injectBackingCompleteShareManagerFragment(BackingCompleteShareManagerFragment fragment);
}
