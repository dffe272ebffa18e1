package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.report.ProjectReportInfringementFragment;

/**
 * Binding for the infringement report screen. reportFragment is public, and concrete subclasses
 * write it through setFragment.
 */
public abstract class ReportInfringementBinding extends ViewDataBindingBase {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TBButton cancelButton;

  public final TBButton submitButton;

  public final TextView descriptionText;

  public final TBButton confirmButton;

  public final TextView reasonText;

  public final TextView countText;

  public ProjectReportInfringementFragment reportFragment;

  /**
   * cancelButton, submitButton and confirmButton are all TBButton. Several TextViews also sit in
   * sequence, so argument order must match the callers exactly.
   */
  public ReportInfringementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TBButton cancelButton,
      TBButton submitButton, TextView descriptionText, TBButton confirmButton, TextView resultText,
      TextView reasonText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.descriptionText = descriptionText;
    this.confirmButton = confirmButton;
    this.reasonText = reasonText;
    this.countText = countText;
  }

  public abstract void setFragment(ProjectReportInfringementFragment reportFragment);
}
