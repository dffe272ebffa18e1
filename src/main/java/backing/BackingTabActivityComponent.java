/*
 * Lets a component inject the members of a BackingTabActivity through one call.
 */
package backing;

import com.rennovik.app.home.backing.BackingTabActivity;

public interface BackingTabActivityComponent {
  void injectBackingTabActivity(BackingTabActivity activity);
}
