/*
 * Writes the returned short description onto the fragment's current user and redraws the profile
 * views. Unlike the name callback it applies no filter, so null or empty strings are stored as
 * given.
 */
package app.profile.settings;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

public final class ShortDescriptionResultCallback implements ActivityResultCallback<String> {

  public final ProfileSettingFragment fragment;

  public ShortDescriptionResultCallback(ProfileSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(String obj) {
    String it = obj;

    UserItem user = this.fragment.user;
    if (user != null) {
      user.setShortDescription(it);
    }

    this.fragment.bindProfileToViews();
  }
}
