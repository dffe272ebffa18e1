/*
 * Holds a report selection screen's root layout and five option rows, plus a bindable
 * ProjectReportSelectFragment. Concrete subclasses implement setFragment. The constructor keeps
 * each view in a final field under a lettered name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.project.report.ProjectReportSelectFragment;

public abstract class ReportSelectBinding extends ViewDataBindingBase {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout optionA;

  @NonNull
  public final LinearLayout optionB;

  @NonNull
  public final LinearLayout optionC;

  @NonNull
  public final LinearLayout optionD;

  @NonNull
  public final LinearLayout optionE;

  @Bindable
  public ProjectReportSelectFragment mFragment;

  public ReportSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionHate, LinearLayout optionPornography, LinearLayout optionPrivacy,
      LinearLayout optionSpam, LinearLayout optionViolence, ConstraintLayout layoutParent,
      TextView textReport) {
    super(_bindingComponent, _root, _localFieldCount);
    // Options are lettered in parameter order: optionHate, optionPornography, optionPrivacy,
    // optionSpam and optionViolence become optionA through optionE.
    this.optionA = optionHate;
    this.optionB = optionPornography;
    this.optionC = optionPrivacy;
    this.optionD = optionSpam;
    this.optionE = optionViolence;
    this.rootLayout = layoutParent;
  }

  public abstract void setFragment(@Nullable ProjectReportSelectFragment fragment);
}
