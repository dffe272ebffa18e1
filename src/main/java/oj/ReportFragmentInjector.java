/*
 * Injection entry point ProjectReportFragment's Hilt component must implement.
 */
package oj;

import com.rennovik.app.project.report.ProjectReportFragment;

public interface ReportFragmentInjector {
    void injectReportFragment(ProjectReportFragment fragment);
}
