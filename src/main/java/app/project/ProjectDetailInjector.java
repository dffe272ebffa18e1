/*
 * Context-available callback that runs the Hilt component's configure step on a project detail
 * activity, once.
 */
package app.project;

import android.content.Context;

import com.rennovik.app.project.ProjectDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ProjectDetailInjector implements OnContextAvailableListener {
  public final HiltProjectDetailActivity activity;

  public ProjectDetailInjector(HiltProjectDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltProjectDetailActivity activity = this.activity;
    // Setting the activity's flag first makes later callbacks return without configuring again;
    // the cast needs a ProjectDetailActivity at runtime.
    if (!activity.injected) {
      activity.injected = true;
      ((ProjectDetailConfigurer) activity.generatedComponent()).configure((ProjectDetailActivity) activity);
    }
  }
}
