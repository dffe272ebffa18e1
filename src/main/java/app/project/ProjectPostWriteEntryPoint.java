/*
 * Injection method that the activity component is cast to for post-write activities.
 */
package app.project;

import com.rennovik.app.project.ProjectPostWriteActivity;

public interface ProjectPostWriteEntryPoint {
  void inject(ProjectPostWriteActivity activity);
}
