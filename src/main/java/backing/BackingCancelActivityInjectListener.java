/*
 * Injects its owner activity on the first context callback; later callbacks find the injected flag
 * set and do nothing.
 */
package backing;

import android.content.Context;

import com.rennovik.app.home.backing.BackingCancelActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available.
public class BackingCancelActivityInjectListener implements OnContextAvailableListener {
  public final BackingCancelActivityBase owner;

  public BackingCancelActivityInjectListener(BackingCancelActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    BackingCancelActivityBase activity = owner;
    if (!activity.injected) {
      // The flag is set before injecting, and the owner must be a BackingCancelActivity or the
      // cast throws ClassCastException.
      activity.injected = true;
      ((BackingCancelActivityComponent) activity.generatedComponent())
          .injectBackingCancelActivity((BackingCancelActivity) activity);
    }
  }
}
