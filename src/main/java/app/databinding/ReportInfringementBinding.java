/*
 * Holds the views of a report screen layout, with three TBButtons and several text views, plus a
 * ProjectReportInfringementFragment slot that setFragment sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.report.ProjectReportInfringementFragment;

public abstract class ReportInfringementBinding extends ViewDataBindingBase {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TBButton btnHelp;

  public final TBButton btnBack;

  public final TextView tvSelf;

  public final TBButton btnClose;

  public final TextView reasonText;

  public final TextView tvYours;

  /**
   * Public and not set by the constructor, so it is null until setFragment or a direct write fills
   * it.
   */
  public ProjectReportInfringementFragment reportFragment;

  /**
   * cancelButton is kept as btnHelp, submitButton as btnBack, descriptionText as tvSelf,
   * confirmButton as btnClose and countText as tvYours. subtitleText and resultText are dropped.
   */
  public ReportInfringementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TBButton cancelButton,
      TBButton submitButton, TextView descriptionText, TBButton confirmButton, TextView resultText,
      TextView reasonText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.btnHelp = cancelButton;
    this.btnBack = submitButton;
    this.tvSelf = descriptionText;
    this.btnClose = confirmButton;
    this.reasonText = reasonText;
    this.tvYours = countText;
  }

  public abstract void setFragment(ProjectReportInfringementFragment reportFragment);
}
