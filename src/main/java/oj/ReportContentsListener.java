/*
 * Reacts to a pick in the report's contents list by applying the chosen attachment to the
 * ProjectReportFragment. Only position selection does anything; every other adapter callback is
 * empty.
 */
package oj;

import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.project.report.ProjectReportFragment;

import app.databinding.ProjectReportBinding;

public final class ReportContentsListener implements BaseListAdapter2.ItemActionListener {
    public final ProjectReportFragment fragment;

    public ReportContentsListener(ProjectReportFragment report) {
        this.fragment = report;
    }

    @Override
    public final void onPositionSelected(int index) {
        ProjectReportFragment report = this.fragment;
        // index must be a valid position in attachments; each entry's second value becomes the sub
        // category and its first value the hint text.
        report.setSubCategory(report.attachments.get(index).getSecond());
        ((ProjectReportBinding) this.fragment.getBinding()).tvHint.setText(this.fragment.attachments.get(index).getFirst());
        ProjectReportBinding projectReportBinding = (ProjectReportBinding) this.fragment.getBinding();
        // Recolors the hint to gray_70 once it holds the chosen text.
        projectReportBinding.tvHint.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.gray_70));
        // Runs after setSubCategory, so the submit state is computed from the new choice.
        this.fragment.updateSubmitState();
        PopupWindow popupWindow = this.fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The reference is cleared even when no popup was open, so later checks of popupWindow see
        // null.
        this.fragment.popupWindow = null;
        this.fragment.getReportViewModel().isLoading().setValue(Boolean.FALSE);
    }

    @Override
    public final void onProjectClicked(ProjectContentsElement element, boolean isSwimmingPin) {
    }

    @Override
    public final void onProjectLiked(ProjectContentsElement element, boolean isSwimmingPin) {
    }

    @Override
    public final void onShareLink(String link) {
    }

    @Override
    public final void onCopyLink(String link) {
    }

    @Override
    public final void onStateChanged(int index, String state) {
    }

    @Override
    public final void onCountChanged(String key, int count) {
    }

    @Override
    public final void onToggleChanged(String key, boolean checked) {
    }

    @Override
    public final void onSaveState(Bundle savedState) {
    }
}
