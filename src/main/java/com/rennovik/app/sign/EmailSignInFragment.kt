/*
 * Drives an email sign-in screen that also offers social login through SocialManager.
 * readArguments builds the SocialManager with a callback that forwards a successful login to the
 * activity-scoped SignInViewModel and logs an analytics event. It also relays activity results
 * published by that view model into the manager's callbackManager. If initViews ran before
 * readArguments, socialManager would still be null and the social buttons would not be bound. The
 * Facebook callback is registered in onResume and unregistered in onPause. A separate launcher
 * fills the email field from a credential chosen through the Identity sign-in client.
 */
package com.rennovik.app.sign

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.identity.Identity
import com.rennovik.app.R
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.SocialManager
import app.databinding.EmailSignInBinding
import app.signin.di.EmailInputWatcher
import app.signin.di.EmailSignInFragmentBase

class EmailSignInFragment : EmailSignInFragmentBase<EmailSignInBinding>(R.layout.fragment_email_sign_in) {
    private var socialManager: SocialManager? = null

    val signInViewModel: SignInViewModel by activityViewModels()
    /**
     * Falls back to DEFAULT_MODE only when arguments is null; Bundle.getInt already returns 0 for
     * a missing key.
     */
    private val mode by lazy { arguments?.getInt("ExtraParameterMode") ?: DEFAULT_MODE }

    /**
     * Registered as a field initializer, which puts it in place before the fragment is created, as
     * registerForActivityResult requires. Any failure reading the credential, such as a cancelled
     * picker with null data, is swallowed and leaves the email field unchanged.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        try {
            val credential = Identity.getSignInClient(requireActivity()).getSignInCredentialFromIntent(result?.data)
            binding.emailEditText.setText(credential.id)
        } catch (e: Exception) { }
    }

    fun onEmailClick(result: PendingIntent) {
        try {
            signInLauncher.launch(IntentSenderRequest.Builder(result.intentSender).build())
        } catch (e: Exception) { }
    }

    override fun readArguments(savedInstanceState: Bundle?) {
        socialManager = SocialManager(requireActivity(), object : SocialManager.SocialLoginCallback {
            override fun onLoginSucceeded(accountType: String, accessToken: String) {
                // Mode 1 gets the first label and every other mode gets the second; the same label
                // goes to the view model and to analytics.
                val screenSection = if (mode == 1) "온보딩" else "로그인"
                signInViewModel.putUserPending(accountType, accessToken, screenSection)
                
                val context = requireContext()
                val loginAccountType = socialManager!!.accountType
                val properties = AnalyticsEvents.baseProperties("Login")
                properties["account_type"] = loginAccountType
                properties["screen_section"] = screenSection
                AnalyticsEvents.trackEvent("Submitted Login Info", properties, context)
            }

            override fun onLoginFailed(error: String) { }
        })
        // Results relayed through the shared view model are handled only while this fragment is
        // visible, and the Facebook callback is registered again before they are passed on.
        signInViewModel.activityResult.observe(this) { (requestCode, resultCode, data) ->
            if (isVisible) {
                socialManager?.registerFacebookCallback()
                socialManager?.callbackManager?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun bindViews() { }

    override fun initViews() {
        binding.setFragment(this)

        socialManager?.bindClickListeners(binding.passwordInput)
        binding.passwordInput.optionOne.visibility = View.GONE
        binding.passwordInput.optionThree.visibility = View.VISIBLE

        // The button starts disabled; every edit to either field is passed to an EmailInputWatcher
        // that holds this fragment.
        binding.signInButton.isEnabled = false
        binding.emailEditText.addTextChangedListener(EmailInputWatcher(this))
        binding.passwordEditText.addTextChangedListener(EmailInputWatcher(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered straight to this fragment also reach callbackManager, in addition to
        // those relayed through the view model.
        socialManager?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        socialManager?.unregisterFacebookCallback()
    }

    override fun onResume() {
        super.onResume()
        socialManager?.registerFacebookCallback()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
