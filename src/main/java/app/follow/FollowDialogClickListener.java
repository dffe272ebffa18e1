/*
 * Acts on a dialog button press in one of two ways, fixed by the constructor that built it. For a
 * recommendation-list activity it sets a follow state on that activity's
 * FollowRecommendListViewModel. For a profile fragment it shows progress and, if the fragment has
 * a view, posts a BlockUserRunnable 500 ms later.
 */
package app.follow;

import android.content.DialogInterface;
import android.view.ViewGroup;

import app.profile.inject.BlockUserRunnable;

import com.rennovik.app.follow.FollowRecommendListActivity;
import com.rennovik.app.profile.ProfileFragment;

public final class FollowDialogClickListener implements DialogInterface.OnClickListener {
  // 0: follow recommendation list, 1: profile
  public final int kind;

  public final String text;

  public final boolean toggle;

  /**
   * Holds either the activity or the fragment; onClick casts it according to kind.
   */
  public final Object target;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
      switch (this.kind) {
          case 0:
              {
                  FollowRecommendListActivity activity = (FollowRecommendListActivity) this.target;
                  // The provider is scoped to the activity, so this returns the view model
                  // instance the activity already uses, creating it if none exists.
                  new androidx.lifecycle.ViewModelProvider(activity).get(com.rennovik.app.follow.FollowRecommendListViewModel.class).setFollow(this.text, this.toggle);
                  return;
              }
          // Any kind other than 0 takes this branch.
          default:
              {
                  ProfileFragment fragment = (ProfileFragment) this.target;
                  fragment.showProgress();
                  ViewGroup container = (ViewGroup) fragment.getView();
                  if (container != null) {
                      container.postDelayed(new BlockUserRunnable(fragment, dialogInterface, this.text, this.toggle), 500L);
                  }
                  return;
              }
      }
  }

  public FollowDialogClickListener(FollowRecommendListActivity followRecommendListActivity, String str, boolean z) {
      this.kind = 0;
      this.target = followRecommendListActivity;
      this.text = str;
      this.toggle = z;
  }

  public FollowDialogClickListener(ProfileFragment profileFragment, String str, boolean z) {
      this.kind = 1;
      this.target = profileFragment;
      this.text = str;
      this.toggle = z;
  }
}
