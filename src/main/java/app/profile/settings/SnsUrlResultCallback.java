/*
 * Updates one of two link fields on the fragment's current user from a key and URL pair returned
 * by another screen, then redraws the profile views whatever the pair holds.
 */
package app.profile.settings;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SnsUrlResultCallback implements ActivityResultCallback<Pair<String, String>> {

  public final ProfileSettingFragment fragment;

  public SnsUrlResultCallback(ProfileSettingFragment fragment) {
    this.fragment = fragment;
  }

  // The pair holds the service key and its URL; an empty URL clears the stored one.
  @Override
  public void onActivityResult(Pair<String, String> obj) {
    Pair pair = (Pair)obj;
    // A null pair skips the update, but the views are still redrawn below.
    if (pair != null) {
      ProfileSettingFragment profileFragment = this.fragment;
      // Keys are compared exactly: "IDUS" sets the idus URL, "STEADIO" sets the steadio URL, and
      // any other key changes nothing.
      if (!Intrinsics.areEqual(pair.getFirst(), "IDUS")) {
        if (Intrinsics.areEqual(pair.getFirst(), "STEADIO")) {
          UserItem steadioUser = profileFragment.user;
          if (steadioUser != null) {
            String steadioUrl;
            CharSequence steadioValue = (CharSequence)pair.getSecond();
            // For example ("STEADIO", "") stores null, while ("STEADIO", "abc") stores "abc".
            if (steadioValue == null || steadioValue.length() == 0) {
              steadioUrl = null;
            } else {
              steadioUrl = (String)pair.getSecond();
            }

            steadioUser.setSteadioUrl(steadioUrl);
          }
        }
      } else {
        UserItem idusUser = profileFragment.user;
        if (idusUser != null) {
          String idusUrl;
          CharSequence idusValue = (CharSequence)pair.getSecond();
          // Same null-or-empty rule as the other branch, so either field is cleared to null and
          // never to an empty string.
          if (idusValue == null || idusValue.length() == 0) {
            idusUrl = null;
          } else {
            idusUrl = (String)pair.getSecond();
          }

          idusUser.setIdusUrl(idusUrl);
        }
      }
    }

    this.fragment.bindProfileToViews();
  }
}
