/*
 * Holds view references for the project report form used with ProjectReportFragment: the reason
 * input, counters, buttons, and progress and error views. It also has a public fragment field with
 * an abstract setter. Several fields take arguments with different names, so the constructor, not
 * a field's name, shows which view each one refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.report.ProjectReportFragment;

public abstract class ProjectReportBinding extends ViewDataBindingBase {

    /**
     * Holds the tvLengthLabel argument.
     */
    public final TextView tvReasonDropdown;

    /**
     * Holds the tvReasonLabel argument, which is a TextView.
     */
    public final TextView submitButton;

    /**
     * Holds the layoutTop argument.
     */
    public final ConstraintLayout layProgress;

    public final TextInputEditText etReason;

    /**
     * Holds the layoutRoot argument.
     */
    public final ConstraintLayout layWait;

    public final LinearLayout layoutContent;

    public final ConstraintLayout layoutReason;

    public final ConstraintLayout layoutSubmit;

    public final ProgressBar progressBar;

    /**
     * Holds the inputLayoutReason argument.
     */
    public final TextInputLayout tilReason;

    public final TextView tvCount;

    public final TBButton btnCancel;

    public final TBButton btnSubmit;

    public final TextView tvLabel;

    public final TextView tvHint;

    public final TBButton btnClose;

    public final TextView tvError;

    /**
     * The constructor does not set this field, so it is null until code assigns it.
     */
    public ProjectReportFragment fragment;

    public ProjectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etReason, ConstraintLayout layoutRoot, LinearLayout layoutContent,
            ConstraintLayout layoutReason, ConstraintLayout layoutTop,
            ConstraintLayout layoutSubmit, ProgressBar progressBar,
            TextInputLayout inputLayoutReason, TextView tvReasonLabel, TextView tvLengthLabel,
            TextView tvSubmitLabel, TextView tvCount, TextView tvCountHint, TBButton btnCancel,
            TBButton btnSubmit, TextView tvLabel, TextView tvHint, TextView tvTitle,
            TBButton btnClose, TextView tvError, TextView tvNote, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReasonDropdown = tvLengthLabel;
        this.submitButton = tvReasonLabel;
        this.layProgress = layoutTop;
        this.etReason = etReason;
        this.layWait = layoutRoot;
        this.layoutContent = layoutContent;
        this.layoutReason = layoutReason;
        this.layoutSubmit = layoutSubmit;
        this.progressBar = progressBar;
        this.tilReason = inputLayoutReason;
        this.tvCount = tvCount;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
        this.btnClose = btnClose;
        this.tvError = tvError;
    }

    public abstract void setFragment(ProjectReportFragment fragment);
}
