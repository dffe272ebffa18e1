/*
 * Injects its owner activity on the first context callback; later callbacks find the injected flag
 * set and do nothing.
 */
package backing;

import android.content.Context;

import com.rennovik.app.home.backing.BackingTabActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available.
public class BackingTabActivityInjectListener implements OnContextAvailableListener {
  public final BackingTabActivityBase owner;

  public BackingTabActivityInjectListener(BackingTabActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    BackingTabActivityBase activity = owner;
    if (!activity.injected) {
      // The flag is set before injecting, and the owner must be a BackingTabActivity or the cast
      // throws ClassCastException.
      activity.injected = true;
      ((BackingTabActivityComponent) activity.generatedComponent())
          .injectBackingTabActivity((BackingTabActivity) activity);
    }
  }
}
