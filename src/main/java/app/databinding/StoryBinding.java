/*
 * Holds a project story screen's HTML container and its story layout, and declares setFragment for
 * a ProjectStoryFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.project.ProjectStoryFragment;

public abstract class StoryBinding extends ViewDataBindingBase {
  @NonNull
  public final LinearLayout layoutHtml;

  @NonNull
  public final ConstraintLayout contentLayout;

  public StoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHtml, ConstraintLayout layoutStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHtml = layoutHtml;
    // The layoutStory parameter is kept as contentLayout.
    this.contentLayout = layoutStory;
  }

  /**
   * No fragment field is declared here, so any storage for the fragment belongs to the
   * implementing subclass.
   */
  public abstract void setFragment(@Nullable ProjectStoryFragment fragment);
}
