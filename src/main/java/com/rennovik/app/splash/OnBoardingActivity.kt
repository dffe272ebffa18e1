/*
 * Runs a two-page onboarding flow. A pager that cannot be swiped shows a category page and then a
 * user-information page, while an endless animator scrolls a background view back and forth. Three
 * view models decide whether the shared button is enabled, and the onboarding view model's post
 * result chooses the exit. On success a preference flag is cleared, and a logged-out user goes
 * through sign-in first. Either way, handleNotificationPermission ends in MainActivity or the
 * push-permission screen, and the deep link is passed along.
 */
package com.rennovik.app.splash

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.injection.HiltOnBoardingActivity
import app.injection.TouchConsumer
import com.rennovik.app.MainActivity
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.createNotificationChannels
import com.rennovik.app.core.extensions.getScreenHeight
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.extensions.getSharedPreference
import com.rennovik.app.core.extensions.isLoggedIn
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.OnBoardingBinding
import kotlinx.coroutines.launch
import app.base.ActivityLauncher

class OnBoardingActivity : HiltOnBoardingActivity<OnBoardingBinding>(
    R.layout.activity_onbaording
) {

    /** Collect viewModels */
    val onBoardingViewModel: OnBoardingViewModel by viewModels()
    val favoriteCategoryViewModel: FavoriteCategoryViewModel by viewModels()
    val userInformationViewModel: UserInformationViewModel by viewModels()

    /** Initialize Launchers */
    private var signInLauncher: ActivityResultLauncher<LoginAction>? = null
    private var notificationPermissionLauncher: ActivityResultLauncher<Intent>? = null
    private var backgroundAnimator: ValueAnimator? = null

    /**
     * Read from the launching intent once, on first access, then copied into every next screen's
     * intent and into the sign-in action.
     */
    val deepLink: String? by lazy {
        intent.getStringExtra("ExtraParameterDeepLink")
    }

    private val pagerAdapter: OnBoardingPagerAdapter by lazy {
        OnBoardingPagerAdapter(this)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The callback reads the pager's currentItem rather than position. Page 0 shows 30
            // progress and the first image; any other page shows 60 and the second image.
            when (binding.viewPager.currentItem == 0) {
                true -> {
                    binding.progressIndicator.progress = 30
                    binding.imageView.setImageResource(R.drawable.img_onboarding_step1)
                }

                else -> {
                    binding.progressIndicator.progress = 60
                    binding.imageView.setImageResource(R.drawable.img_onboarding_step2)
                }
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun handleNotificationPermission(activity: OnBoardingActivity) {
            // Only on API 33 and above does posting notifications need a runtime grant; older
            // versions create the channels and open main directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.createNotificationChannels()
                    activity.goToMain()
                } else {
                    // If the system would show a rationale, the user has denied before, so main
                    // opens without asking again and without creating channels. Otherwise the
                    // push-permission screen is launched through the launcher, which does nothing
                    // if the launcher is still null.
                    when {
                        activity.shouldShowRequestPermissionRationale(
                            Manifest.permission.POST_NOTIFICATIONS
                        ) -> activity.goToMain()

                        else -> activity.notificationPermissionLauncher?.launch(
                            Intent(
                                activity,
                                PushPermissionActivity::class.java
                            ).also { it.putExtra("ExtraParameterDeepLink", activity.deepLink) },
                            null
                        )
                    }
                }
            } else {
                activity.createNotificationChannels()
                activity.goToMain()
            }
        }
    }

    /**
     * Finishing after the launch keeps Back from returning to onboarding.
     */
    fun goToMain() {
        ActivityLauncher(this, Intent(this,MainActivity::class.java).also {
            it.putExtra("ExtraParameterDeepLink", deepLink)
        }, -1, null, null).launch()
        finish()
    }


    /**
     * Sends a screen view with the default properties plus a fixed category and a "y"/"n" login
     * flag.
     */
    fun trackPageView(pageName: String){
        AnalyticsEvents.let {
            val properties = it.createDefaultProperties().apply {
                put("category", "Page View")
                put("login", if (isLoggedIn()) "y" else "n")
            }
            it.trackScreenView(pageName, properties)
        }
    }


    override fun loadData() {
        lifecycleScope.launch {
            // Animates from 0 to the scaled screen height minus the screen width, reversing endlessly
            val height = getScreenHeight() / 760 * 1139 - getScreenWidth()
            // The height term uses integer division before multiplying. For example, a 1520 x 720
            // screen gives 1520 / 760 = 2, then 2 * 1139 = 2278, then 2278 - 720 = 1558 pixels of
            // travel. A 1600-high screen also gives 2.
            backgroundAnimator = ValueAnimator.ofInt(0, height).apply {
                // Each pass takes 30 seconds and repeats forever, so only onDestroy stops it.
                duration = 30000
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                // Scrolls horizontally, by the animated value as x.
                addUpdateListener { binding.scrollView.scrollTo(it.animatedValue as Int, 0) }
                start()
            }
        }
    }

    /**
     * The callback is unregistered and the animator cancelled before super, so neither touches the
     * binding after destruction.
     */
    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        backgroundAnimator?.cancel()
        backgroundAnimator = null
        super.onDestroy()
    }

    override fun restoreState(savedStateBundle: Bundle?) {
        trackPageView("Onboarding Start")
        // Any sign-in result, not only success, moves on to the notification step.
        signInLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            handleNotificationPermission(this)
        }

        // Only RESULT_OK from the push-permission screen closes onboarding; any other result
        // leaves this activity open.
        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun initViews() {
        // Stays disabled until the current page's selections arrive from the observers below.
        binding.buttonOne.isEnabled = false
        favoriteCategoryViewModel.selectedCategoryIds.observe(this) {
            // Category selections enable the button only on page 0, and only when the list is
            // non-null and non-empty.
            binding.buttonOne.isEnabled =
                binding.viewPager.currentItem == 0 && it?.isNotEmpty() == true
        }

        // Gender and age range each trigger the same combined check, so either change re-evaluates
        // both.
        userInformationViewModel.genderLiveData.observe(this) {
            updateButtonState()
        }

        userInformationViewModel.ageRangeLiveData.observe(this) {
            updateButtonState()
        }

        // The progress indicator is hidden for every response status before the branch.
        onBoardingViewModel.postResult.observe(this) { networkResponse ->
            hideProgress()
            when (networkResponse.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // Clearing this flag marks onboarding as done in the shared system
                    // preferences.
                    getSharedPreference("rennovik_system").edit {
                        putBoolean("IS_FIRST_ACTIVE2", false)
                    }
                    if (!isLoggedIn()) {
                        signInLauncher?.launch(LoginAction().also {
                            it.from = 1
                            it.deeplink = deepLink
                        }, null)
                    } else {
                        handleNotificationPermission(this)
                    }
                }
                else -> {
                    // Prefers the first result entry's message and falls back to the body-level
                    // message. If both are null, no toast is shown.
                    val message = networkResponse.errorList
                        ?.body
                        ?.result
                        ?.firstOrNull()
                        ?.errorMessage ?: kotlin.run {
                        networkResponse.errorList
                            ?.body
                            ?.errorMessage
                    }

                    message?.let {
                        showToast(it)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        binding.setActivity(this)
        binding.viewPager.adapter = pagerAdapter
        // With swiping off, page changes come only from code, so the button and progress rules
        // above cannot be bypassed by a swipe.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.backgroundView.setOnTouchListener(TouchConsumer.instance)
    }

    /**
     * Requires a non-empty gender and a non-null age range; either missing disables the button.
     */
    fun updateButtonState() {
        binding.buttonOne.isEnabled =
            !userInformationViewModel.genderLiveData.value.isNullOrEmpty()
                    && userInformationViewModel.ageRangeLiveData.value != null
    }

    class OnBoardingPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        /**
         * The page count is fixed at two, matching the two branches in the callback.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Position 0 is the category page; any other position returns the user-information
                // page.
                0 -> FavoriteCategoryFragment()
                else -> UserInformationFragment()
            }
        }
    }
}
