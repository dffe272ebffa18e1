/*
 * Restores the report's hint field to the gray rounded outline whenever a popup using this
 * listener is dismissed.
 */
package oj;

import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.rennovik.app.R;
import com.rennovik.app.project.report.ProjectReportFragment;

import app.databinding.ProjectReportBinding;

public final class ReportPopupDismissListener implements PopupWindow.OnDismissListener {
    public final ProjectReportFragment report;

    public ReportPopupDismissListener(ProjectReportFragment report) {
        this.report = report;
    }

    @Override
    public final void onDismiss() {
        ProjectReportBinding projectReportBinding = (ProjectReportBinding) this.report.getBinding();
        // requireActivity throws if the fragment is no longer attached when the popup closes.
        projectReportBinding.tvHint.setBackground(ContextCompat.getDrawable(this.report.requireActivity(), R.drawable.rounded_rect_stroke_gray_30));
    }
}
