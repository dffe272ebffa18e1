/*
 * Callback contract that applies some setup to a project detail activity.
 */
package app.project;

import com.rennovik.app.project.ProjectDetailActivity;

public interface ProjectDetailConfigurer {
    void configure(ProjectDetailActivity activity);
}
