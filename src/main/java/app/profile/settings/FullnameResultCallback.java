/*
 * Takes a name string returned from another screen and, only when it is non-empty, stores it on
 * the fragment's current user and redraws the profile views; null or empty results change nothing.
 */
package app.profile.settings;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

public final class FullnameResultCallback implements ActivityResultCallback<String> {

  public final ProfileSettingFragment fragment;

  public FullnameResultCallback(ProfileSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(String obj) {
    String it = obj;
    if (!(it == null || ((CharSequence)it).length() == 0)) {
      UserItem user = this.fragment.user;
      if (user != null) {
        user.setFullname(it);
      }

      this.fragment.bindProfileToViews();
    }
  }
}
