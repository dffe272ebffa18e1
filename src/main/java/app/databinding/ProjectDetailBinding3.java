/*
 * Declares the project-detail binding's view fields and the activity reference that subclasses
 * bind against. The constructor forwards the component, root and field count to
 * ViewDataBindingBase and stores twelve of the views it receives in final fields. setActivity is
 * left to a subclass, which decides how the ProjectDetailActivity in mActivity is used.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.TBButton;

public abstract class ProjectDetailBinding3 extends ViewDataBindingBase {
  /**
   * Not final and not set by this class; it stays null until something assigns it.
   */
  public com.rennovik.app.project.ProjectDetailActivity mActivity;

  @androidx.annotation.NonNull
  public final com.rennovik.app.core.custom.AvatarView avatarView;

  @androidx.annotation.NonNull
  public final com.rennovik.app.core.custom.TBButton primaryButton;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final com.google.android.flexbox.FlexboxLayout flProjectPeriod;

  @androidx.annotation.NonNull
  public final TextView project;

  @androidx.annotation.NonNull
  public final TextView projectAchievement;

  @androidx.annotation.NonNull
  public final TextView tvDate;

  @androidx.annotation.NonNull
  public final com.rennovik.app.core.custom.TBButton secondaryButton;

  @androidx.annotation.NonNull
  public final TextView tvPeriodDes;

  @androidx.annotation.NonNull
  public final TextView tvRight;

  /**
   * The constructor receives fifteen views but stores only twelve: flDescription, clTop's sibling
   * layouts are kept, while flDescription and divider get no field.
   */
  public ProjectDetailBinding3(Object _bindingComponent,
                               @NonNull View _root, int _localFieldCount, @NonNull AvatarView avatarView,
                               @NonNull TBButton btnLeft, @NonNull ConstraintLayout clTop,
                               @NonNull FlexboxLayout flDescription, @NonNull ConstraintLayout clWriter,
                               @NonNull ConstraintLayout mainContentLayout,
                               @NonNull FlexboxLayout flProjectPeriod, @NonNull TextView project,
                               @NonNull TextView projectAchievement, @NonNull TextView tvDate,
                               @NonNull TBButton btnRight, @NonNull TextView tvPeriodDes,
                               @NonNull TextView tvRight, @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    // Several parameters are stored under different names: btnLeft becomes primaryButton, clTop
    // headerLayout, clWriter bodyLayout, mainContentLayout footerLayout, and btnRight
    // secondaryButton.
    this.primaryButton = btnLeft;
    this.headerLayout = clTop;
    this.bodyLayout = clWriter;
    this.footerLayout = mainContentLayout;
    this.flProjectPeriod = flProjectPeriod;
    this.project = project;
    this.projectAchievement = projectAchievement;
    this.tvDate = tvDate;
    this.secondaryButton = btnRight;
    this.tvPeriodDes = tvPeriodDes;
    this.tvRight = tvRight;
  }

  /**
   * Subclasses implement this, and null is an accepted value.
   */
  public abstract void setActivity(
      @Nullable com.rennovik.app.project.ProjectDetailActivity activity);
}
