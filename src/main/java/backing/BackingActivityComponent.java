/*
 * Lets a component inject the members of a BackingActivity through one call.
 */
package backing;

import com.rennovik.app.home.backing.BackingActivity;

public interface BackingActivityComponent {
  void injectBackingActivity(BackingActivity activity);
}
