/*
 * Finishes a block or unblock action on a profile screen. It hides the fragment's progress and the
 * given dialog, builds a confirm dialog carrying the completion message, and then rewrites the
 * block list kept in shared preferences. The blocked flag picks the branch, and the profile's
 * permalink is the entry that is removed or added. The list is stored under the "BLOCK_LIST" key
 * as one string joined with ", ". When adding, the view model is also asked to call blockUser with
 * false if it currently reports the profile as blocked.
 */
package app.profile.inject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.profile.ProfileFragment;
import app.induce.ConfirmDialogBuilder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class BlockUserRunnable implements Runnable {
   /**
    * True takes the removal branch in run; false takes the adding branch.
    */
   public final boolean blocked;
   public final String completeMessage;
   public final DialogInterface dialog;
   public final ProfileFragment fragment;

   public BlockUserRunnable(ProfileFragment fragment, DialogInterface dialog, String completeMessage, boolean blocked) {
      this.fragment = fragment;
      this.dialog = dialog;
      this.completeMessage = completeMessage;
      this.blocked = blocked;
   }

   @Override
   public final void run() {
      ProfileFragment fragment = this.fragment;
      DialogInterface dialog = this.dialog;
      String completeMessage = this.completeMessage;
      boolean blocked = this.blocked;
      // Progress and the dialog are dismissed first, before requireActivity, which throws if the
      // fragment is no longer attached.
      fragment.dismissProgress();
      dialog.dismiss();
      Context context = fragment.requireActivity();
      String confirmText = context.getString(R.string.confirm);
      // The builder instance is not kept, so any visible effect comes from its constructor.
      new ConfirmDialogBuilder(context, null, completeMessage, confirmText, null, null, null, null, null, null, null, null);
      // An already blocked profile is removed from the stored block list, otherwise it is added.
      if (blocked) {
         FragmentActivity activity = fragment.requireActivity();
         String permalink = fragment.getPermalink();
         // A null permalink throws NullPointerException here, before the stored list is read or
         // written.
         Objects.requireNonNull(permalink);
         ArrayList<String> blockList = SharedPreferenceExtentionKt.getBlockList(activity);
         if (blockList.contains(permalink)) {
            blockList.remove(permalink);
         }

         SharedPreferences.Editor editor = SharedPreferenceExtentionKt.getPrefs(activity).edit();
         // Example: a list holding "a" and "b" is saved as the single string "a, b".
         editor.putString("BLOCK_LIST", TextUtils.join(", ", blockList));
         editor.apply();
      } else {
         FragmentActivity activity = fragment.requireActivity();
         String permalink = fragment.getPermalink();
         Objects.requireNonNull(permalink);
         ArrayList<String> blockList = SharedPreferenceExtentionKt.getBlockList(activity);
         blockList.add(permalink);
         SharedPreferences.Editor editor = SharedPreferenceExtentionKt.getPrefs(activity).edit();
         editor.putString("BLOCK_LIST", TextUtils.join(", ", blockList));
         editor.apply();
         // Only a TRUE value leads to blockUser; null or FALSE skips it, and so does a missing
         // profile or user permalink.
         if (fragment.getProfileViewModel().isBlocked().getValue() != null
               && Objects.equals(fragment.getProfileViewModel().isBlocked().getValue(), Boolean.TRUE)) {
            UserItem profile = fragment.getProfile();
            if (profile != null) {
               String userPermalink = profile.getUserPermalink();
               if (userPermalink != null) {
                  fragment.getProfileViewModel().blockUser(userPermalink, false);
               }
            }
         }
      }
   }
}
