/*
 * Injects its owner activity on the first context callback; later callbacks find the injected flag
 * set and do nothing.
 */
package backing;

import android.content.Context;

import com.rennovik.app.home.backing.BackingActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available.
public class BackingActivityInjectListener implements OnContextAvailableListener {
  public final BackingActivityBase owner;

  public BackingActivityInjectListener(BackingActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    BackingActivityBase activity = owner;
    if (!activity.injected) {
      // The flag is set before injecting, and the owner must be a BackingActivity or the cast
      // throws ClassCastException.
      activity.injected = true;
      ((BackingActivityComponent) activity.generatedComponent())
          .injectBackingActivity((BackingActivity) activity);
    }
  }
}
