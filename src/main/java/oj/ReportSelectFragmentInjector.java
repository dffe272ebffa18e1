/*
 * Injection entry point for ProjectReportSelectFragment, cast to by its Hilt base.
 */
package oj;

import com.rennovik.app.project.report.ProjectReportSelectFragment;

public interface ReportSelectFragmentInjector {
    void injectSelectFragment(ProjectReportSelectFragment fragment);
}
