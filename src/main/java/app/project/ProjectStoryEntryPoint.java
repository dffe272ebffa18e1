/*
 * Injection method that the fragment component is cast to for story fragments.
 */
package app.project;

import com.rennovik.app.project.ProjectStoryFragment;

public interface ProjectStoryEntryPoint {
  void inject(ProjectStoryFragment fragment);
}
