/*
 * Injects its owner activity on the first context callback; later callbacks find the injected flag
 * set and do nothing.
 */
package backing;

import android.content.Context;

import com.rennovik.app.home.backing.BackingCompleteActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available.
public class BackingCompleteActivityInjectListener implements OnContextAvailableListener {
  public final BackingCompleteActivityBase owner;

  public BackingCompleteActivityInjectListener(BackingCompleteActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    BackingCompleteActivityBase activity = owner;
    if (!activity.injected) {
      // The flag is set before injecting, and the owner must be a BackingCompleteActivity or the
      // cast throws ClassCastException.
      activity.injected = true;
      ((BackingCompleteActivityComponent) activity.generatedComponent())
          .injectBackingCompleteActivity((BackingCompleteActivity) activity);
    }
  }
}
