/*
 * Handles taps on the profile image options of a bottom sheet, choosing an action by the index it
 * was built with. Indexes 0 and 1 each build a square, ratio-locked picker request and launch it
 * through the fragment's image picker launcher. Any other index asks the profile view model to
 * clear the image, and each path then dismisses the dialog.
 */
package app.profile.settings;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.core.network.request.ImagePickerOption;
import com.rennovik.app.core.network.request.ProfileRequest;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageOptionClickListener implements View.OnClickListener {

  public final BottomSheetDialog dialog;
  public final ProfileSettingFragment fragment;
  public final int index;

  public ProfileImageOptionClickListener(ProfileSettingFragment fragment, BottomSheetDialog dialog, int index) {
    this.index = index;
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 and 1 are matched; every other value, negatives included, falls through to deletion.
    switch (index) {
      case 0:
        takePhoto(fragment, dialog, view);
        break;
      case 1:
        selectPhoto(fragment, dialog, view);
        break;
      default:
        deletePhoto(fragment, dialog, view);
    }
  }

  private static final void takePhoto(ProfileSettingFragment fragment, AppCompatDialog dialog, View it) {
    ImagePickerOption option = new ImagePickerOption();
    // Mode 0; this request also sets max size, which the mode 1 request in selectPhoto does not.
    option.setImagePickerOption(0);
    option.setAspectRatioX(1.0F);
    option.setAspectRatioY(1.0F);
    option.setLockAspectRatio(true);
    option.setSetMaxSize(true);

    ActivityResultLauncher<ImagePickerOption> launcher = fragment.imagePickerLauncher;
    // Throws NullPointerException if the fragment's launcher is still null, and the dismiss below
    // is then not reached.
    Intrinsics.checkNotNull(launcher);
    launcher.launch(option, null);

    dialog.dismiss();
  }

  private static final void selectPhoto(ProfileSettingFragment fragment, AppCompatDialog dialog, View it) {
    ImagePickerOption option = new ImagePickerOption();
    option.setImagePickerOption(1);
    option.setAspectRatioX(1.0F);
    option.setAspectRatioY(1.0F);
    option.setLockAspectRatio(true);

    ActivityResultLauncher<ImagePickerOption> launcher = fragment.imagePickerLauncher;
    Intrinsics.checkNotNull(launcher);
    launcher.launch(option, null);

    dialog.dismiss();
  }

  private static final void deletePhoto(ProfileSettingFragment fragment, AppCompatDialog dialog, View it) {
    // Progress is shown before the request is sent, while the dialog is dismissed as soon as
    // putProfile returns.
    fragment.showProgress();

    // An empty file name clears the profile image.
    ProfileRequest request = new ProfileRequest();
    request.setProfileImageFilename("");
    fragment.getProfileViewModel().putProfile(request);
    dialog.dismiss();
  }
}
