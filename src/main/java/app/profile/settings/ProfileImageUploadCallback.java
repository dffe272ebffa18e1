/*
 * Takes the image URI returned by the picker and, when one is present, shows progress and starts a
 * profile image upload through the fragment's upload view model with "jpg" as the first argument;
 * a null result does nothing.
 */
package app.profile.settings;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.ImageUploadViewModel;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

public final class ProfileImageUploadCallback implements ActivityResultCallback<Uri> {

  public final ProfileSettingFragment fragment;

  public ProfileImageUploadCallback(ProfileSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Uri obj) {
    Uri it = obj;
    if (it != null) {
      this.fragment.showProgress();
      ImageUploadViewModel viewModel = this.fragment.getImageUploadViewModel();
      viewModel.uploadProfileImage("jpg", it);
    }

  }

}
