/*
 * Runs once a context is available and injects the activity through its generated component, at
 * most once per activity.
 */
package recentproject;

import android.content.Context;

import com.rennovik.app.project.recent.RecentProjectActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects {@link RecentProjectActivity} once a context is available. */
public class RecentProjectInjector implements OnContextAvailableListener {

  public final RecentProjectActivityBase activity;

  public RecentProjectInjector(RecentProjectActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // Set before injecting so a repeat callback returns early; the casts throw ClassCastException
    // on a different type.
    activity.injected = true;
    ((RecentProjectComponent) activity.generatedComponent())
        .injectRecentProjectActivity((RecentProjectActivity) activity);
  }
}
