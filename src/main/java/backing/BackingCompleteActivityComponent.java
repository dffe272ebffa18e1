/*
 * Lets a component inject the members of a BackingCompleteActivity through one call.
 */
package backing;

import com.rennovik.app.home.backing.BackingCompleteActivity;

public interface BackingCompleteActivityComponent {
  void injectBackingCompleteActivity(BackingCompleteActivity activity);
}
