/*
 * Replaces the fragment's user with the user item returned by another screen, and a null result
 * keeps the previous user. Unlike the other profile callbacks, it does not redraw the views.
 */
package app.profile.settings;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

public final class UserItemResultCallback implements ActivityResultCallback<UserItem> {

  public final ProfileSettingFragment fragment;

  public UserItemResultCallback(ProfileSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(UserItem obj) {
    UserItem userItem = obj;
    if (userItem != null) {
      this.fragment.user = userItem;
    }
  }
}
