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

/**
 * One container per report option, plus the parent layout. The option fields are final, so the set
 * of options is fixed by the layout.
 */
public abstract class ReportSelectBinding extends ViewDataBindingBase {
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout optionHate;

  @NonNull
  public final LinearLayout optionPornography;

  @NonNull
  public final LinearLayout optionPrivacy;

  @NonNull
  public final LinearLayout optionSpam;

  @NonNull
  public final LinearLayout optionViolence;

  /**
   * Set through setFragment, which accepts null.
   */
  @Bindable
  public ProjectReportSelectFragment mFragment;

  public ReportSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionHate, LinearLayout optionPornography, LinearLayout optionPrivacy,
      LinearLayout optionSpam, LinearLayout optionViolence, ConstraintLayout layoutParent,
      TextView textReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionHate = optionHate;
    this.optionPornography = optionPornography;
    this.optionPrivacy = optionPrivacy;
    this.optionSpam = optionSpam;
    this.optionViolence = optionViolence;
    this.layoutParent = layoutParent;
  }

  public abstract void setFragment(@Nullable ProjectReportSelectFragment fragment);
}
