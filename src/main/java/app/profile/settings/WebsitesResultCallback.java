/*
 * Stores the returned website list on the fragment's current user and redraws the profile views.
 * The list gets no null or empty check, so it is stored as it arrives; without a user, only the
 * redraw happens.
 */
package app.profile.settings;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.network.models.WebsiteItem;

import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

import java.util.ArrayList;

public final class WebsitesResultCallback implements ActivityResultCallback<ArrayList<WebsiteItem>> {

  public final ProfileSettingFragment fragment;

  public WebsitesResultCallback(ProfileSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(ArrayList<WebsiteItem> obj) {
    ArrayList list = (ArrayList)obj;

    UserItem user = this.fragment.user;
    if (user != null) {
      user.setWebsites(list);
    }

    this.fragment.bindProfileToViews();
  }
}
