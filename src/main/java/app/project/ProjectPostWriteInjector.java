/*
 * Context-available callback that injects a post-write activity's members through its Hilt
 * component a single time.
 */
package app.project;

import android.content.Context;

import com.rennovik.app.project.ProjectPostWriteActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ProjectPostWriteInjector implements OnContextAvailableListener {
  public final HiltProjectPostWriteActivity activity;

  public ProjectPostWriteInjector(HiltProjectPostWriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltProjectPostWriteActivity activity = this.activity;
    // The activity's flag is set before injecting, so later callbacks skip injection; the cast
    // needs a ProjectPostWriteActivity at runtime.
    if (!activity.injected) {
      activity.injected = true;
      ((ProjectPostWriteEntryPoint) activity.generatedComponent()).inject((ProjectPostWriteActivity) activity);
    }
  }
}
