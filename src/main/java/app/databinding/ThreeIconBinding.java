/*
 * Holds three icon cells. Each cell has an image, a container layout and a label, and the fields
 * are named A, B and C to keep the cells apart.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBindingBase {
  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final AppCompatImageView iconC;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final AppCompatTextView labelA;

  @NonNull
  public final AppCompatTextView labelB;

  @NonNull
  public final AppCompatTextView labelC;

  public ThreeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivA, AppCompatImageView ivB, AppCompatImageView ivC,
      ConstraintLayout layoutA, ConstraintLayout layoutB, ConstraintLayout layoutC,
      AppCompatTextView tvA, AppCompatTextView tvB, AppCompatTextView tvC, AppCompatTextView view) {
    super(_bindingComponent, _root, _localFieldCount);

    // Each cell's parts are matched by letter: ivA, layoutA and tvA form cell A, and cells B and C
    // follow the same pattern. The trailing view parameter is not kept as a field.
    this.iconA = ivA;
    this.iconB = ivB;
    this.iconC = ivC;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.labelA = tvA;
    this.labelB = tvB;
    this.labelC = tvC;
  }
}
