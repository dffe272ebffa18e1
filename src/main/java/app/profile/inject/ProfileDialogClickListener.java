/*
 * Reacts to a dialog button on the profile screen, choosing the action by the mode given at
 * construction.
 */
package app.profile.inject;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.rennovik.app.profile.ProfileFragment;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
   /**
    * Fixed at construction; ProfileMenuClickListener passes 1 for the report confirmation.
    */
   public final int mode;
   public final ProfileFragment fragment;

   public ProfileDialogClickListener(ProfileFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Mode 0 calls toggleFollow(false); any other mode shows progress and posts a delayed task.
      switch (this.mode) {
      case 0: {
         ProfileFragment fragment = this.fragment;
         fragment.toggleFollow(false);
         break;
      }
      default: {
         ProfileFragment fragment = this.fragment;
         fragment.showProgress();
         ViewGroup rootView = (ViewGroup) fragment.getView();
         // Without a root view nothing is posted, and the progress shown above stays visible.
         if (rootView != null) {
            rootView.postDelayed(new androidx.activity.e_2(fragment), 500L);
         }
      }
      }
   }
}
