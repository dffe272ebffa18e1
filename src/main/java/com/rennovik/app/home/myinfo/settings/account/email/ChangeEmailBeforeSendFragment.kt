/*
 * Runs the first step of an email change: the user types a new address, and it is checked against
 * the Android email pattern on every edit. sendVerifyEmail hands a valid address to
 * ChangeEmailBeforeViewModel and shows progress. The view model's success result swaps the
 * activity container to ChangeEmailAfterSendFragment. Its error result puts the server's message
 * under the input field. The observers must be registered in onViewCreated before any submit, or a
 * result could arrive with nothing listening.
 */
package com.rennovik.app.home.myinfo.settings.account.email

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.deeplink.ViewUtils
import app.email.injection.ChangeEmailKeyListener
import app.databinding.ChangeEmailBinding2
import app.email.injection.InjectableBeforeSendFragment
import com.rennovik.app.R

class ChangeEmailBeforeSendFragment : InjectableBeforeSendFragment<ChangeEmailBinding2>(R.layout.fragment_change_email_before) {

    override fun readArguments(arguments: Bundle?) {

    }

    override fun bindViews() {

    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_change_email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when this fragment's view is
        // destroyed.
        getViewModel().run {
            successResult.observe(viewLifecycleOwner, { response ->
                dismissProgress()
                ViewUtils.setErrorText(binding.emailInputLayout, null)

                requireActivity().supportFragmentManager.beginTransaction().run {
                    // No addToBackStack call is made, so pressing back does not return to this
                    // input screen.
                    replace(R.id.lay_container, ChangeEmailAfterSendFragment(), ChangeEmailAfterSendFragment::class.java.simpleName)
                    commit()
                }
            })

            errorResult.observe(viewLifecycleOwner, { response ->
                dismissProgress()
                val result = response.body
                // A body with a result list gives the first entry's defaultMessage; otherwise
                // errorMessage is used, and an empty string when either is missing.
                val message = if (result?.result != null) {
                    response.body!!.result?.firstOrNull()?.defaultMessage ?: ""
                } else {
                    response.body?.errorMessage ?: ""
                }

                showEmailError(message)
            })
        }
    }

    override fun initViews() {
        binding.run {
            setFragment(this@ChangeEmailBeforeSendFragment)
            lifecycleOwner = viewLifecycleOwner
        }

        requireActivity().run {
            with(binding.emailInput) {
                // The keyboard opens only if the field actually takes focus.
                if (requestFocus()) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        ViewUtils.adjustErrorPadding(binding.emailInputLayout)

        // The address is filled in before the watcher is attached, so prefilling does not trigger
        // validation.
        binding.emailInput.setText(arguments?.getString("ExtraParameterEmail") ?: "")
        binding.emailInput.setOnKeyListener(ChangeEmailKeyListener(this))
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Validating on every edit keeps the error text in step with what the user types.
            override fun afterTextChanged(s: Editable?) {
                validateEmail()
            }
        })
    }

    fun showEmailError(err: String) {
        ViewUtils.setErrorText(binding.emailInputLayout, err)
    }

    fun validateEmail() : Boolean {
        val title = binding.emailInput.text.toString()
        if (title.isEmpty()) {
            showEmailError(getString(R.string.toast_msg_please_input_email))
            return false
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(title).matches()) {
                val _err = binding.emailInputLayout
                ViewUtils.setErrorText(_err, null)
                return true
            } else {
                showEmailError(getString(R.string.toast_msg_validate_email))
                return false
            }
        }
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access.
     */
    private val viewModelDelegate: ChangeEmailBeforeViewModel by viewModels()

    fun getViewModel(): ChangeEmailBeforeViewModel = viewModelDelegate

    fun sendVerifyEmail() {
        if (validateEmail()) {
            // Progress is shown only after validation passes, and each observer dismisses it when
            // a result arrives.
            showProgress()

            getViewModel().sendVerifyEmail(binding.emailInput.text.toString())
        }
    }
}
