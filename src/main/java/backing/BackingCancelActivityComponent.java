/*
 * Lets a component inject the members of a BackingCancelActivity through one call.
 */
package backing;

import com.rennovik.app.home.backing.BackingCancelActivity;

public interface BackingCancelActivityComponent {
  void injectBackingCancelActivity(BackingCancelActivity activity);
}
