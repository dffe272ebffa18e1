/*
 * Handles a permalink string returned by another screen: when it is non-empty, it stores it on the
 * fragment's user if there is one, shows it as the description of the binding's phoneItem row, and
 * redraws the profile views.
 */
package app.profile.settings;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

public final class UserPermalinkResultCallback implements ActivityResultCallback<String> {

  public final ProfileSettingFragment fragment;

  public UserPermalinkResultCallback(ProfileSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(String obj) {
    String it = obj;
    if (!(it == null || ((CharSequence)it).length() == 0)) {
      UserItem user = this.fragment.user;
      if (user != null) {
        user.setUserPermalink(it);
      }

      this.fragment.getBinding().phoneItem.setDescription(it);
      this.fragment.bindProfileToViews();
    }
  }
}
