/*
 * Edits a user's age range and gender and returns the updated profile to the screen that launched
 * it. The incoming UserItem is read from an intent extra in restoreState, and its two values seed
 * UserInformationViewModel before profileLiveData is observed. UserInformationFragment is placed
 * in the container, and the toolbar button is wired through ClickDispatcher. When profileLiveData
 * reports SUCCESS, the edited values are copied into the profile, which is set as the RESULT_OK
 * result before the activity finishes. UserProfileContract packs and unpacks that profile under
 * the same extra key.
 */
package com.rennovik.app.home.myinfo.settings.profile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.base.ViewClickKt.setDebouncedClickListener
import app.intent.ClickDispatcher
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.splash.UserInformationFragment
import com.rennovik.app.splash.UserInformationViewModel
import app.databinding.SingleTextBinding2
import app.profile.settings.PrivacyInformationSettingBaseActivity

class PrivacyInformationSettingActivity : PrivacyInformationSettingBaseActivity<SingleTextBinding2>(R.layout.activity_privacy_information_setting) {
    companion object {
        const val REQUEST_CODE: Int = 0
    }
    val viewModel by viewModels<UserInformationViewModel>()

    override fun getToolbarTitle(): String {
        return getString(R.string.title_setting_privacy_information)
    }

    private var userProfile: UserItem? = null

    override fun restoreState(savedInstanceState: Bundle?) {
        intent.also {
            // S_V2 is API 32, so the typed getParcelableExtra overload is used only from API 33
            // on, and older versions fall back to the deprecated form with a safe cast.
            userProfile = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                it.getParcelableExtra("ExtraParameterUserProfile", UserItem::class.java)
            }
            else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra("ExtraParameterUserProfile") as? UserItem
            }
        }
    }

    override fun initViews() {
        // If no profile was passed, both values start as null.
        viewModel.ageRangeLiveData.value = userProfile?.ageRange
        viewModel.genderLiveData.value = userProfile?.gender

        viewModel.profileLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                // The !! throws if the age range is still null when the save succeeds.
                userProfile?.ageRange = viewModel.ageRangeLiveData.value!!
                userProfile?.gender = viewModel.genderLiveData.value
                val intent = Intent()
                // This key must match the one parseResult reads, or the caller receives null.
                intent.putExtra("ExtraParameterUserProfile", userProfile)
                setResult(RESULT_OK, intent)
                showToastResource(R.string.save_toast)
                finish()
            }
            else {
                // A failure with no body or no errorMessage shows nothing and keeps the screen
                // open.
                val body = it.data?.body
                body?.let { b ->
                    b.errorMessage?.let { e ->
                        showToast(e)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // The tag check stops a duplicate fragment from being added when the activity is recreated
        // and the fragment manager has already restored one.
        if (supportFragmentManager.findFragmentByTag(UserInformationFragment::class.java.simpleName) == null) supportFragmentManager.beginTransaction().apply {
            add(
                R.id.lay_container,
                UserInformationFragment(),
                UserInformationFragment::class.java.simpleName
            )
            commit()
        }

        setDebouncedClickListener(binding.tvToolbarButton, ClickDispatcher(this))
    }

    override fun loadData() {

    }

    class UserProfileContract : ActivityResultContract<UserItem, UserItem?>() {
        override fun createIntent(context: Context, input: UserItem) =
            Intent(context, PrivacyInformationSettingActivity::class.java)
                .apply {
                    putExtra("ExtraParameterUserProfile", input)
                }

        override fun parseResult(resultCode: Int, intent: Intent?): UserItem? {
            // Any result other than RESULT_OK, such as a cancel, yields null, and so does a
            // missing intent.
            return if (resultCode == RESULT_OK) {
                intent?.let {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        it.getParcelableExtra("ExtraParameterUserProfile",
                            UserItem::class.java)
                    }
                    else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra("ExtraParameterUserProfile") as? UserItem
                    }
                }
            }
            else null
        }
    }
}
