package com.rennovik.app.sign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.auth.api.identity.Identity
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.PrivacyDataShareShowDialog
import com.rennovik.app.core.extensions.saveMarketingConsent
import com.rennovik.app.core.extensions.saveMarketingOptOut
import com.rennovik.app.core.extensions.saveShowDialogState
import com.rennovik.app.core.extensions.saveTokenItem
import com.rennovik.app.core.extensions.saveUserInfo
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.ErrorListResponse
import com.rennovik.app.core.network.models.TokenItem
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.LoginType
import app.signin.di.SignUpInputActivityBase
import app.induce.AgreementCheckController
import app.induce.ConfirmDialogBuilder
import app.induce.InputValidator
import app.databinding.SignUpInputBinding
import oj.FinishOnDismissListener
import util.isNameLengthValid
import util.isPasswordLengthInvalid
import util.setErrorResource
import util.setErrorText

class SignUpInputActivity :
    SignUpInputActivityBase<SignUpInputBinding>(R.layout.activity_signup_input) {

    private val viewModel: SignUpInputViewModel by viewModels()
    private var isEmailSignUp = true
    private var loginType: LoginType? = null
    private var policyHelper: AgreementCheckController? = null
    /**
     * Registered as a property initializer so registration happens before the activity starts. The
     * picked credential's id fills the email field. Cancellation or unreadable data leaves the
     * field unchanged.
     */
    val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                val credential = Identity.getSignInClient(this).getSignInCredentialFromIntent(result?.data)
                binding.etEmail.setText(credential.id)
            } catch (e: Exception) {
                // Ignore failures to read the credential
            }
        }

    /**
     * On API 33+ the typed overload is used. Older versions read the extra untyped and cast it. A
     * missing or wrongly typed extra leaves loginType null, which counts as email sign-up.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        val intent = intent
        // Retrieve login type from intent
        val type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "ExtraParameterLoginType",
                    LoginType::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(
                    "ExtraParameterLoginType"
                ) as? LoginType
            }
        loginType = type
        // Check if it's an email sign-up
        isEmailSignUp =
            loginType?.provider == null || loginType?.provider!!.isEmpty()
    }

    override fun setUpObserver() {
        // ViewModel observers

        viewModel.errorMessage.observe(this, LiveDataObserverWrapper { result: Any? ->
            val errorMsg = result as String?
            hideProgress()
            showToast(this, errorMsg)
            // Track the sign-up error
            AnalyticsEvents.trackSignUpError(loginTypeName, errorMsg!!, this)
        })
        viewModel.errorList.observe(this, LiveDataObserverWrapper { data: Any? ->
            // Retrieve error message list

            val apiResponse = data as ErrorListResponse
            // The first entry of the result list is preferred; the body's own message is used when
            // the list is null or empty.
            val errorMsg: String?
            if (apiResponse.body?.result != null && apiResponse.body?.result!!.isNotEmpty()) {
                errorMsg = apiResponse.body!!.result!![0].errorMessage
            } else {
                errorMsg = apiResponse.body!!.errorMessage
            }
            ConfirmDialogBuilder(this,
                fullMsg = errorMsg,
                btnText = getString(R.string.confirm)
            )
            // Analytics gets the body's top-level message, which can differ from the per-field
            // message shown in the dialog.
            val errorActionName = apiResponse.body?.errorMessage
            // Track the sign-up error
            if (errorActionName != null) {
                AnalyticsEvents.trackSignUpError(loginTypeName, errorActionName, this)
            }
        })
        // The token is saved before the device post and the current-user request are issued. The
        // user profile observer below completes the sign-up.
        viewModel.tokenItem.observe(this, LiveDataObserverWrapper { result: Any? ->
            val token = result as TokenItem?
            saveTokenItem(this, token)
            // Stored as not consented when the agreement controller does not exist yet.
            saveMarketingConsent(this, policyHelper != null && policyHelper!!.isMarketingChecked)
            viewModel.postDevice(this)

            viewModel.getCurrentUser()

            val eventProperties = AnalyticsEvents
                .createBaseProperties("Sign up")

            eventProperties["account_type"] = loginTypeName
            eventProperties["screen_section"] = loginType?.screenSection

            AnalyticsEvents.trackEvent (
                "Signed Up Success",
                eventProperties,
                this
            )
        })
        viewModel.userProfile.observe(
            this,
            LiveDataObserverWrapper { result: Any? ->
                val response = result as NetworkResponse<*>
                hideProgress()
                if (response.status == NetworkResponse.Status.SUCCESS) {
                    @Suppress("UNCHECKED_CAST")
                    val userItem = (response.data as UserProfileResponse?)?.body?.result
                    saveUserInfo(this, userItem)
                    val appContext = RennovikApplication.appContext
                    if (appContext != null) {
                        // Opt-out is the inverse of the marketing checkbox. It is skipped when the
                        // application context is null.
                        saveMarketingOptOut(
                            appContext,
                            !policyHelper!!.isMarketingChecked
                        )
                    }
                    
                    // Track marketing consent
                    AnalyticsEvents.trackMarketingConsent(
                        agreementType = "약관동의",
                        isAgreed = policyHelper!!.isMarketingChecked,
                        context = this
                    )

                    // The privacy-share dialog state depends on the third-party checkbox. FINISHED
                    // is stored when it is checked, IN_SIGN_UP otherwise.
                    if(policyHelper?.binding?.cbThirdPartyConsent?.isChecked == true) {
                        saveShowDialogState(this, PrivacyDataShareShowDialog.FINISHED)
                        AnalyticsEvents.trackThirdConsent(this, true, false)
                    }
                    else {
                        saveShowDialogState(this, PrivacyDataShareShowDialog.IN_SIGN_UP)
                        AnalyticsEvents.trackThirdConsent(this, false, false)
                    }

                    // The activity finishes only when this completion dialog is dismissed.
                    ConfirmDialogBuilder(
                        this,
                        fullMsg = this.getString(R.string.alert_msg_signup_complete),
                        btnText = this.getString(R.string.confirm)
                    ).lastDialog?.setOnDismissListener(
                        FinishOnDismissListener(this)
                    )
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val errorMsg = (response.data as UserProfileResponse?)?.body?.errorMessage
                    showToast(this, errorMsg)
                }
            })
        viewModel.accountCheckMessage.observe(this, LiveDataObserverWrapper { data: Any? ->
            val message = data as String?
            hideProgress()
            ConfirmDialogBuilder(
                this,
                fullMsg = message,
                btnText = getString(R.string.confirm)
            )
        })
    }

    /**
     * This runs before the agreement controller exists, so setSubmitEnabled keeps the button
     * disabled. The fields are also still empty here.
     */
    override fun initListeners() {
        // Validate early when the login type already carries a nickname or email
        if (loginType?.name == null || loginType?.name!!.isEmpty()) {
            if (loginType?.email != null && !loginType?.email!!.isEmpty()) {
                validateInputs()
            }
        } else {
            validateInputs()
        }
        binding.activity = this
        // The button starts disabled and is only enabled through setSubmitEnabled.
        binding.submitButton.isEnabled = false
        policyHelper = AgreementCheckController(
            binding.layPolicy,
            this
        )
        binding.layPolicy.item = policyHelper
        // Fill email & nickname from the login type
        binding.etEmail.setText(loginType?.email)
        binding.etNickname.setText(loginType?.name)
        // Validate fields on change
        addValidationWatcher(binding.etNickname)
        addValidationWatcher(binding.etEmail)
        addValidationWatcher(binding.etPassword)
        addValidationWatcher(binding.etPasswordAgain)
        binding.layPasswords.visibility =
            if (isEmailSignUp) View.VISIBLE else View.GONE
        policyHelper?.setListener(object :
            AgreementCheckController.CheckStateListener {
            override fun onCheckStateChanged(checked: Boolean) {
                validateInputs()
            }
        })
        // Validates the prefilled nickname or email now that the fields and the agreement
        // controller are in place.
        if (loginType?.name != null && !loginType?.name!!.isEmpty() ||
            loginType?.email != null && !loginType?.email!!.isEmpty()
        ) {
            validateInputs()
        }
    }

    private fun addValidationWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })
    }

    /**
     * Maps the provider to an analytics label. A null or unrecognised provider reports "Email".
     */
    val loginTypeName: String
        get() {
            val action: String
            if ("naver" == loginType?.provider) {
                action = "Naver"
            } else if ("facebook" == loginType?.provider) {
                action = "Facebook"
            } else if ("kakao" == loginType?.provider) {
                action = "Kakao"
            } else {
                action = "Email"
            }

            return action
        }

    /**
     * Checks run field by field. The first failure shows its error, disables submit and returns,
     * so later fields keep whatever error text they had. An empty nickname or email passes these
     * checks.
     */
    private fun validateInputs() {
        val nickname = binding.etNickname.text.toString()
        val email = binding.etEmail.text.toString()
        if (nickname.isNotEmpty() && !nickname.isNameLengthValid()) {
            setErrorResource(binding.layNickname, R.string.toast_msg_length_name)
            setSubmitEnabled(false)
            return
        } else if (!InputValidator.isValidName(nickname) && nickname.isNotEmpty()) {
            setErrorResource(binding.layNickname, R.string.toast_msg_validate_name)
            setSubmitEnabled(false)
            return
        } else {
            setErrorText(binding.layNickname, null)
        }
        if (email.isNotEmpty() && !InputValidator.isValidEmail(email)) {
            setErrorResource(binding.layEmail, R.string.toast_msg_validate_email)
            setSubmitEnabled(false)
            return
        } else {
            setErrorText(binding.layEmail, null)
        }
        // Social sign-ups skip all password checks because the password section is hidden for
        // them.
        if (isEmailSignUp) {
            // Password rules apply in this order: allowed characters, length, triple repeat, then
            // combination. An empty password still disables submit but shows no error. Example: ""
            // fails a rule and blocks submit silently.
            if (!InputValidator.hasAllowedCharsOnly(binding.etPassword.text.toString())) {
                if(!binding.etPassword.text.isNullOrEmpty()) setErrorResource(
                    binding.layPassword,
                    R.string.error_password_allow_condition
                )
                setSubmitEnabled(false)
                return
            } else if (binding.etPassword.text.toString().isPasswordLengthInvalid()) {
                if(!binding.etPassword.text.isNullOrEmpty()) setErrorResource(
                    binding.layPassword,
                    R.string.error_password_length
                )
                setSubmitEnabled(false)
                return
            } else if (InputValidator.hasTripleRepeat(binding.etPassword.text.toString())) {
                if(!binding.etPassword.text.isNullOrEmpty())setErrorResource(
                    binding.layPassword,
                    R.string.error_password_repeat_limit
                )
                setSubmitEnabled(false)
                return
            } else if (!InputValidator.isValidPassword(binding.etPassword.text.toString())) {
                if(!binding.etPassword.text.isNullOrEmpty()) setErrorResource(
                    binding.layPassword,
                    R.string.error_password_combine_condition
                )
                setSubmitEnabled(false)
                return
            } else {
                setErrorText(binding.layPassword, null)
            }
            // The mismatch error appears only once the confirmation field has text, but any
            // mismatch blocks submit.
            if (binding.etPassword.text.toString() != binding.etPasswordAgain.text.toString()) {
                if(!binding.etPasswordAgain.text.isNullOrEmpty())setErrorResource(
                    binding.layPasswordAgain,
                    R.string.error_password_not_same
                )
                setSubmitEnabled(false)
                return
            } else {
                setErrorText(binding.layPasswordAgain, null)
            }
        }
        setSubmitEnabled(true)
    }

    /**
     * Submit needs both valid input and all required agreements checked. A null controller keeps
     * it disabled.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        val binding = binding.submitButton
        binding.isEnabled =
            policyHelper?.isRequiredChecked == true && enabled
    }

    override fun loadData() {
        // No additional data loading required
    }

    override fun getToolbarTitle(): String {
        return if (isEmailSignUp) getString(R.string.title_signup_by_email) else getString(R.string.signup)
    }

    /**
     * Passes the LoginType under the same extra key read in restoreState. The result is true only
     * for RESULT_OK.
     */
    class SignUpInputContract : ActivityResultContract<LoginType, Boolean>() {

        override fun createIntent(context: Context, input: LoginType): Intent {
            val intent = Intent(context, SignUpInputActivity::class.java)
            intent.putExtra("ExtraParameterLoginType", input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }
}
