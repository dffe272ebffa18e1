/*
 * Injection entry point for ProjectReportInfringementFragment, cast to by its Hilt base.
 */
package oj;

import com.rennovik.app.project.report.ProjectReportInfringementFragment;

public interface ReportInfringementFragmentInjector {
    void injectInfringementFragment(ProjectReportInfringementFragment fragment);
}
