/*
 * Shows the sign-in options and starts a sign-in when a social provider returns a user key and
 * token. A SocialManager callback sends those to the view model it shares with SignInActivity and
 * logs an analytics event. Activity results reach the Facebook callback manager both through this
 * fragment's onActivityResult and through the activity's activityResult LiveData. The Facebook
 * callback is registered in onResume and unregistered in onPause.
 */
package com.rennovik.app.sign

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.click2.ClickDispatcher
import app.databinding.SignInBinding
import app.signin.di.SignInFragmentBase
import com.rennovik.app.R
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.SocialManager
import app.base.setDebouncedClickListener

class SignInFragment : SignInFragmentBase<SignInBinding>(R.layout.fragment_signin) {

    /**
     * Scoped to the activity, so this is the same SignInViewModel instance whose LiveData
     * SignInActivity observes.
     */
    private val viewModel by activityViewModels<SignInViewModel>()
    @JvmField
    var socialManager: SocialManager? = null
    /**
     * ZERO only when there are no arguments; getInt also returns 0 when arguments exist without
     * the key.
     */
    val mode by lazy {
        arguments?.getInt("ExtraParameterMode") ?: ZERO
    }

    override fun readArguments(args: Bundle?) {
        // initViews reads socialManager null-safely, so the social buttons are only bound if this
        // ran first.
        socialManager = SocialManager(requireActivity(), object : SocialManager.SocialLoginCallback {

            override fun onLoginSucceeded(userKey: String, token: String) {
                showProgress()

                // Mode 1 means the screen was opened from onboarding
                val screenSection = if (mode == 1) "온보딩" else "로그인"

                // The screen section string is sent with the pending user and reused as the
                // analytics screen_section.
                viewModel.putUserPending(userKey, token, screenSection)

                AnalyticsEvents.trackerInstance.apply {
                    trackEvent("Submitted Login Info",
                        createBaseProperties("Login").apply {
                            // Maps the provider key to a display name; for example "kakao" gives
                            // "Kakao", and null or any unknown key gives "Email".
                            put("account_type", when(socialManager?.accountType) {
                                "naver" -> "Naver"
                                "facebook" -> "Facebook"
                                "kakao" -> "Kakao"
                                else -> "Email"
                            })
                            put("screen_section", screenSection)
                        }, requireContext())
                }
            }

            // No progress has been shown yet on this path, and a failure raises no message.
            override fun onLoginFailed(exception: String) { }
        })

        // Only a visible fragment handles the result, and the callback is registered again first
        // so that the result is not dropped.
        viewModel.activityResult.observe(this) { result ->
            if (isVisible) {
                socialManager?.registerFacebookCallback()
                socialManager?.callbackManager?.onActivityResult(result.first, result.second, result.third)
            }
        }
    }

    override fun initViews() {
        binding.setFragment(this)

        socialManager?.bindClickListeners(binding.idLoginOptions)

        binding.idLoginOptions.optionOne.setDebouncedClickListener(EmailClickListener(this))

        binding.btnSignIn.setDebouncedClickListener(ClickDispatcher(this))
    }

    override fun bindViews() { }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also passes results that are delivered straight to the fragment to the Facebook callback
        // manager.
        socialManager?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Paired with onResume, so the Facebook callback is registered only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        socialManager?.unregisterFacebookCallback()
    }

    override fun onResume() {
        super.onResume()
        socialManager?.registerFacebookCallback()
    }

    companion object {
        const val ZERO = 0
    }
}
