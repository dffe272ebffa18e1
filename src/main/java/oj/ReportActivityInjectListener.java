/*
 * Injects the host as a ProjectReportActivity the first time a context is available; the host's
 * injected flag makes repeated callbacks do nothing.
 */
package oj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.project.report.ProjectReportActivity;

public class ReportActivityInjectListener implements OnContextAvailableListener {
    public final HiltReportActivity host;

    public ReportActivityInjectListener(HiltReportActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The cast requires the host to be a ProjectReportActivity.
        if (!host.injected) {
            host.injected = true;
            (((ReportActivityInjector) host.generatedComponent()))
                    .injectActivity((ProjectReportActivity) host);
        }
    }
}
