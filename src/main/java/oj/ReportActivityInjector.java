/*
 * Injection entry point that the activity's Hilt component must implement.
 */
package oj;

import com.rennovik.app.project.report.ProjectReportActivity;

public interface ReportActivityInjector {
    void injectActivity(ProjectReportActivity activity);
}
