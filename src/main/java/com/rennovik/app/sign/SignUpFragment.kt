/*
 * Runs a sign-up screen that offers email sign-up and social logins, shaped by a mode read from
 * the fragment arguments. readArguments must run first: it registers the result launcher, builds
 * the SocialManager whose success callback reports the pending user to the shared view model and
 * logs analytics, and starts observing activity results. The views built in initViews then
 * delegate social buttons to that SocialManager. The Facebook callback is registered in onResume
 * and removed in onPause, and activity results reach its callback manager both from the view model
 * and from onActivityResult.
 */
package com.rennovik.app.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import app.signin.di.SignUpFragmentBase
import com.rennovik.app.R
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.LoginType
import com.rennovik.app.utils.SocialManager
import app.databinding.ProgressButtonBinding
import app.base.setDebouncedClickListener
import app.intent.ClickDispatcher

class SignUpFragment : SignUpFragmentBase<ProgressButtonBinding>(R.layout.fragment_sign_up) {
    /**
     * Scoped to the host activity, so the activity and this fragment share one instance: it
     * supplies activityResult and receives putUserPending.
     */
    val viewModel: SignInViewModel by activityViewModels()
    @JvmField
    var socialManager: SocialManager? = null
    /**
     * Assigned in readArguments, so reading it before that call throws.
     */
    lateinit var loginLauncher: ActivityResultLauncher<LoginType>
    // mode에 따라 다른 처리를 위한 변수
    val mode: Int by lazy {
        // A missing bundle and a missing key both give DEFAULT_MODE; only the value 1 changes
        // behaviour below.
        arguments?.getInt("ExtraParameterMode", DEFAULT_MODE) ?: DEFAULT_MODE
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun readArguments(arguments: Bundle?) {
        // When the contract returns true, the host activity finishes with RESULT_OK; false or null
        // leaves it open.
        loginLauncher = registerForActivityResult(SignUpInputActivity.SignUpInputContract()) {
            if (it == true) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

        socialManager = SocialManager(
            requireActivity(),
            object : SocialManager.SocialLoginCallback {
                override fun onLoginSucceeded(id: String, name: String) {
                    showProgress()
                    val screenSection = if (mode == 1) "온보딩" else "가입"

                    viewModel.putUserPending(id, name, screenSection)

                    // Analytics 추적
                    val context = requireContext()
                    val socialType = socialManager?.accountType
                    // Turns the manager's account type into an analytics label, e.g. "kakao"
                    // becomes "Kakao", while null or any unlisted type is reported as "Email".
                    val accountType = when (socialType) {
                        "naver" -> "Naver"
                        "facebook" -> "Facebook"
                        "kakao" -> "Kakao"
                        else -> "Email"
                    }
                    val properties = AnalyticsEvents.newProperties("Sign up")
                    properties.putValue("category", "Sign up")
                    properties["account_type"] = accountType
                    properties["screen_section"] = screenSection
                    AnalyticsEvents.track("Clicked Create Account", properties, context)
                }

                override fun onLoginFailed(message: String) {
                }
            },
        ).apply {
            screenSection = if (mode == 1) "온보딩" else "가입"
        }

        // The observer follows this fragment's lifecycle; each emitted value is split into request
        // code, result code and intent.
        viewModel.activityResult.observe(this) { (requestCode, resultCode, intent) ->
            // Fragment가 보이는 상태에서만 콜백 등록 및 결과 전달
            if (isVisible) {
                // Registering again first means the callback is present even if onPause had
                // removed it.
                socialManager?.registerFacebookCallback()

                // Facebook SDK에 결과 전달
                socialManager?.callbackManager?.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    override fun initViews() {
        // mode에 따른 초기 화면 설정
        if (mode == 1) {
            binding.tvDescription.setText(R.string.splash_signup_description)
            binding.layOnbaording.visibility = View.VISIBLE
        }

        binding.mIncludedLayout.titleText.text = getText(R.string.signup_another)
        socialManager?.bindClickListeners(binding.mIncludedLayout)

        // 이메일 가입하기
        binding.mIncludedLayout.optionOne.setDebouncedClickListener {
            // Mode 1 adds FLAG_ACTIVITY_NEW_TASK on top of FLAG_ACTIVITY_CLEAR_TOP; any other mode
            // uses CLEAR_TOP alone.
            val intent =
                Intent(requireContext(), SignUpInputActivity::class.java).apply {
                    // mode에 따른 플래그 설정
                    when (mode) {
                        // 온보딩에서 진입
                        1 -> {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // 일반 가입 화면에서 진입
                        else -> {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    }
                }
            startActivity(intent)
        }

        // 건너뛰기
        binding.tvSkip.setDebouncedClickListener {
            // Finishes the host without setting a result.
            requireActivity().finish()
        }

        // 가입하기
        binding.tvSignupButton.setDebouncedClickListener(ClickDispatcher(this))

        // 카카오 가입하기
        binding.btnKakao.setDebouncedClickListener {
            socialManager?.loginWithKakao()
        }
    }

    override fun bindViews() {}

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the callback is only held while the fragment
        // is resumed.
        socialManager?.registerFacebookCallback()
    }

    override fun onPause() {
        super.onPause()
        socialManager?.unregisterFacebookCallback()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also hands results delivered through the fragment to the Facebook callback manager.
        socialManager?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
