/*
 * Shows the user's profile settings and sends edits back to the server. bindViews shows progress
 * and asks profileViewModel for the profile. The observer registered in setUpData stores the
 * result in user, publishes it to the activity-scoped MainViewModel and fills the rows through
 * bindProfileToViews, or shows an error dialog. The launchers for the edit screens and the image
 * picker are registered in setUpData, and each callback is given this fragment. When the upload
 * view model reports a new image key, it is sent as a profile update. On back at the root of
 * navigation, the activity finishes and returns the current user.
 */
package com.rennovik.app.home.myinfo.settings.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennovik.app.R
import com.rennovik.app.core.ImageUploadViewModel
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.core.network.models.WebsiteItem
import com.rennovik.app.core.network.request.ImagePickerOption
import com.rennovik.app.core.network.request.ProfileRequest
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaActivity
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroActivity
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameActivity
import com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlActivity
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteActivity
import com.rennovik.app.image.ImagePickerActivity

import app.dependency.ListToggleListener

import com.rennovik.app.GlideApp

import java.util.ArrayList

import app.databinding.ThreeLinearBinding
import app.databinding.ProfileSettingBinding

import app.induce.ConfirmDialogBuilder

import app.profile.settings.ProfileSettingBaseFragment
import app.profile.settings.ProfileImageOptionClickListener
import app.profile.settings.FullnameResultCallback
import app.profile.settings.UserPermalinkResultCallback
import app.profile.settings.ShortDescriptionResultCallback
import app.profile.settings.WebsitesResultCallback
import app.profile.settings.SnsUrlResultCallback
import app.profile.settings.ProfileImageUploadCallback
import app.profile.settings.UserItemResultCallback

class ProfileSettingFragment : ProfileSettingBaseFragment<ProfileSettingBinding>(
    R.layout.fragment_profile_setting
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scoped to this fragment, so profile requests and their results live only as long as this
     * screen.
     */
    val profileViewModel: ProfileSettingViewModel by viewModels()

    /**
     * Activity-scoped, so the user published here is shared with other fragments of the same
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    val imageUploadViewModel: ImageUploadViewModel by viewModels()

    /**
     * Exposed as a plain field for Java-side callers. It stays null until the first successful
     * profile load.
     */
    @JvmField
    var user: UserItem? = null

    /**
     * This and the launchers below are assigned in setUpData. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameLauncher: ActivityResultLauncher<String>

    lateinit var urlLauncher: ActivityResultLauncher<String>

    lateinit var introLauncher: ActivityResultLauncher<String>

    lateinit var websiteLauncher: ActivityResultLauncher<ArrayList<WebsiteItem>>

    lateinit var beldeLiaLauncher: ActivityResultLauncher<Pair<String, String>>

    lateinit var imagePickerLauncher: ActivityResultLauncher<ImagePickerOption>

    lateinit var privacyLauncher: ActivityResultLauncher<UserItem>

    /**
     * Built once and reattached on every bind, so the toggle always reports to the same listener
     * with this fragment.
     */
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
        ListToggleListener(this)

    /**
     * Each optional text row follows the same rule. A null or empty value shows a placeholder
     * string in gray_40, and any other value is shown as is in gray_60.
     */
    fun bindProfileToViews() {
        binding.avatarView.setAvatar(
            GlideApp.with(this).asDrawable().skipMemoryCache(true).centerCrop(),
            user
        )
        binding.passwordItem.setDescription(user?.fullname)
        binding.phoneItem.setDescription(user?.userPermalink)
        // Uses a plain let rather than ?.let, so the block also runs when user or the field is
        // null, and that case falls into the placeholder branch.
        user?.shortDescription.let {
            if (it == null || it.isEmpty()) {
                binding.emailItem.setSubTitle(
                    getString(R.string.no_intro),
                    R.color.gray_40
                )
            } else {
                binding.emailItem.setSubTitle(
                    user?.shortDescription,
                    R.color.gray_60
                )
            }
        }
        user?.idusUrl.let {
            if (it == null || it.isEmpty()) {
                binding.nameItem.setSubTitle(
                    getString(R.string.no_idus_url),
                    R.color.gray_40
                )
            } else {
                binding.nameItem.setSubTitle(
                    user?.idusUrl,
                    R.color.gray_60
                )
            }
        }
        user?.steadioUrl.let {
            if (it == null || it.isEmpty()) {
                binding.notifyItem.setSubTitle(
                    getString(R.string.no_steadio_url),
                    R.color.gray_40
                )
            } else {
                binding.notifyItem.setSubTitle(
                    user?.steadioUrl,
                    R.color.gray_60
                )
            }
        }
        user?.websites.let {
            if (it == null || it.isEmpty()) {
                binding.logoutItem.setSubTitle(
                    getString(R.string.no_website),
                    R.color.gray_40
                )
            } else {
                // A single website shows only its URL. With three websites, the first URL and the
                // count 2 are formatted into R.string.websites.
                if (user?.websites?.size == 1) {
                    binding.logoutItem.setSubTitle(
                        user?.websites?.firstOrNull()?.url,
                        R.color.gray_60
                    )
                } else {
                    // First website plus the number of the remaining ones
                    binding.logoutItem.setSubTitle(
                        getString(
                            R.string.websites,
                            user?.websites?.first()?.url,
                            user?.websites?.size?.minus(1)
                        ),
                        R.color.gray_60
                    )
                }
            }
        }
        // The listener is detached while the checked state is set from data, so that this update
        // does not run the toggle listener. A null flag shows as unchecked.
        binding.languageItem.setOnCheckedChangeListener(null)
        binding.languageItem.setChecked(user?.isOpenPledgeHistory == true)
        binding.languageItem.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Builds a fresh bottom sheet on each call. Its three rows get option indexes 0, 1 and 2, and
     * index 2 is the delete row.
     */
    fun showProfileImageDialog() {
        val bottomSheetBinding =
            ThreeLinearBinding.inflate(layoutInflater)
        val bottomSheetDialog =
            BottomSheetDialog(
                requireActivity(),
                R.style.AppBottomSheetDialogTheme
            )
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        // Deleting is offered only for a custom (non-default) avatar
        bottomSheetBinding.layDeletePicture.setVisibility(
            if (user?.avatarUrlV1.let {
                    // Visible only when the avatar URL is non-empty and does not contain the
                    // default avatar address. A null user or a null URL hides the row.
                    !it.isNullOrEmpty() && user?.avatarUrlV1?.contains(
                        "https://avatars.example/default_avatar.png"
                    ) == false
                }
            ) View.VISIBLE else View.GONE
        )
        bottomSheetBinding.firstLayout.setOnClickListener(
            ProfileImageOptionClickListener(
                this,
                bottomSheetDialog,
                0
            )
        )
        bottomSheetBinding.defaultId.setOnClickListener(
            ProfileImageOptionClickListener(
                this,
                bottomSheetDialog,
                1
            )
        )
        bottomSheetBinding.layDeletePicture.setOnClickListener(
            ProfileImageOptionClickListener(
                this,
                bottomSheetDialog,
                2
            )
        )
        bottomSheetDialog.show()
    }

    /**
     * The progress shown here is dismissed by the profileResult observer, whatever the response
     * status.
     */
    override fun bindViews() {
        showProgress()
        profileViewModel.getProfile()
    }

    override fun getToolbarTitle(): String = getString(R.string.title_profile_setting)

    override fun setUpData(bundle: Bundle?) {
        // registerForActivityResult must be called before the fragment is started, so this setup
        // has to run early in the lifecycle, before any launcher is used.
        nameLauncher = registerForActivityResult(
            ChangeNameActivity.NameContract(),
            FullnameResultCallback(this)
        )
        urlLauncher = registerForActivityResult(
            ChangeUrlActivity.UrlContract(),
            UserPermalinkResultCallback(this)
        )
        introLauncher = registerForActivityResult(
            ChangeIntroActivity.IntroContract(),
            ShortDescriptionResultCallback(this)
        )
        websiteLauncher = registerForActivityResult(
            ChangeWebsiteActivity.WebsiteContract(),
            WebsitesResultCallback(this)
        )
        beldeLiaLauncher = registerForActivityResult(
            BeldeLiaActivity.BeldeLiaContract(),
            SnsUrlResultCallback(this)
        )
        imagePickerLauncher = registerForActivityResult(
            ImagePickerActivity.ImagePickerContract(),
            ProfileImageUploadCallback(this)
        )
        privacyLauncher = registerForActivityResult(
            PrivacyInformationSettingActivity.UserProfileContract(),
            UserItemResultCallback(this)
        )
        profileViewModel.profileResult.observe(this) { response ->
            dismissProgress()
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // A success with no body leaves user null, and bindProfileToViews then shows
                    // every placeholder.
                    user = response.data?.body?.result
                    // Set before binding, so activity-level observers receive the same object that
                    // this screen displays.
                    mainViewModel.user.value = user
                    bindProfileToViews()
                }
                else -> {
                    val context = requireContext()
                    // The message is the first server error's defaultMessage. If the error list or
                    // that message is missing, the generic retry string is used instead.
                    ConfirmDialogBuilder(
                        context,
                        null,
                        response.errorList?.body?.result?.getOrNull(0)?.defaultMessage
                            ?: getString(R.string.please_again_after_few_minutes),
                        context.getString(R.string.confirm),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
        }
        // Progress is dismissed for every emitted key, including a null or empty one.
        imageUploadViewModel.uploadedProfileImageKey.observe(this) { imageKey ->
            dismissProgress()
            // Only a non-empty key triggers an update. The request carries just
            // profileImageFilename, and the result comes back through profileResult, which rebinds
            // the views.
            if (!imageKey.isNullOrEmpty()) {
                profileViewModel.putProfile(
                    ProfileRequest(profileImageFilename = imageKey)
                )
            }
        }
    }

    override fun setUpUI() {
        // Lets the layout's binding expressions refer to this fragment.
        binding.setFragment(this)
        onBackPressed = {
            with(mainViewModel) {
                // Only acts when there is no previous back stack entry. Otherwise this lambda does
                // nothing, and the activity is neither given a result nor finished.
                if (navController.value?.previousBackStackEntry == null) {
                    // Returns RESULT_OK with the latest user under "ExtraParameterUserProfile". If
                    // the profile never loaded, that extra is null.
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("ExtraParameterUserProfile", this@ProfileSettingFragment.user)
                    )
                    requireActivity().finish()
                }
            }
        }
    }
}
