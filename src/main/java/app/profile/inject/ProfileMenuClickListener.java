/*
 * Handles taps on profile menu entries and always dismisses the menu dialog first. Mode 0 opens a
 * confirm dialog for reporting the profile. Other modes start the block flow, which needs a
 * logged-in user.
 */
package app.profile.inject;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.profile.ProfileFragment;
import app.induce.ConfirmDialogBuilder;

public final class ProfileMenuClickListener implements View.OnClickListener {
   public final int mode;
   public final Dialog dialog;
   public final ProfileFragment fragment;

   public ProfileMenuClickListener(Dialog dialog, ProfileFragment fragment, int mode) {
      this.mode = mode;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      // Mode 0 asks to report the profile; any other mode handles blocking.
      switch (this.mode) {
      case 0: {
         Dialog dialog = this.dialog;
         ProfileFragment fragment = this.fragment;
         dialog.dismiss();
         Context context = fragment.requireActivity();
         String message = context.getString(R.string.report_profile_message);
         // Mode 1 makes the report button take the default branch of ProfileDialogClickListener,
         // which shows progress and posts a delayed task.
         ProfileDialogClickListener reportListener = new ProfileDialogClickListener(fragment, 1);
         String reportText = context.getString(R.string.report);
         String cancelText = context.getString(R.string.cancel);
         new ConfirmDialogBuilder(context, null, message, reportText, cancelText, reportListener, null, null, null, null, null, null);
         break;
      }
      default: {
         Dialog dialog = this.dialog;
         ProfileFragment fragment = this.fragment;
         dialog.dismiss();
         FragmentActivity activity = fragment.requireActivity();
         if (SharedPreferenceExtentionKt.isLoggedIn(activity)) {
            FragmentActivity currentActivity = fragment.requireActivity();
            // The block state stored in preferences for this permalink is passed to
            // showBlockDialog.
            fragment.showBlockDialog(SharedPreferenceExtentionKt.isBlocked(currentActivity, fragment.getPermalink()));
         } else {
            // A user who is not logged in is sent to login through the block launcher; if no
            // launcher is registered, the tap only closes the menu.
            ActivityResultLauncher<LoginAction> launcher = fragment.getBlockLauncher();
            if (launcher != null) {
               launcher.launch(new LoginAction(), null);
            }
         }
      }
      }
   }
}
