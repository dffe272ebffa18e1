/*
 * Runs a two-step phone number change screen. Tapping descriptionText sends the typed number to
 * changePhoneNum. A successful send reveals the code-entry and button layouts, starts
 * PhoneAuthTimer and hands the button's clicks to ClickDispatcher; an error hides them again and
 * shows the message under the phone field. A successful confirmation returns the number to the
 * calling activity and finishes it. The agreement check requested in bindViews sets
 * collectsPhoneNumber, which is read when a send succeeds to decide whether the timer text is
 * shown. onAuthTimeout puts the button back into send-code mode.
 */
package com.rennovik.app.home.myinfo.settings.account.phone

import android.app.Activity.RESULT_OK
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.phoneauth.InjectableFragment
import app.phoneauth.PhoneAuthTimer
import com.rennovik.app.R
import com.rennovik.app.WebViewActivity
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import app.databinding.ChangePhoneFragmentBinding
import app.ui.ClickDispatcher
import app.deeplink.ViewUtils
import app.deeplink.linkifyKeyword

/**
 * 전화번호 인증
 */
class ChangePhoneFragment : InjectableFragment<ChangePhoneFragmentBinding>(R.layout.fragment_change_phone) {
    override fun bindViews() = viewModel.checkAgreement()

    val viewModel: ChangePhoneViewModel by viewModels()
    var timer: CountDownTimer? = null
    /**
     * Stays false until a successful agreement response says otherwise, so by default the timer
     * text is shown.
     */
    var collectsPhoneNumber = false

    override fun setUpObserver() {
        viewModel.run {
            changePhoneResult.observe(viewLifecycleOwner) {
                dismissProgress()

                binding.run {

                    phoneLayout.visibility = View.VISIBLE
                    buttonLayout.visibility = View.VISIBLE

                    // Keeps the started timer in the field; onAuthTimeout later clears it.
                    timer = PhoneAuthTimer(this@ChangePhoneFragment).start()

                    // 전화번호 수집 동의했을 경우 문구 미노출
                    if (collectsPhoneNumber.not()) {
                        timerLayout.isVisible = true
                        // The whole current text is passed both as the text and as the keyword to
                        // link.
                        timerText.text = linkifyKeyword(
                            text = timerText.text.toString(),
                            context = requireContext(),
                            indexKeyword = binding.timerText.text.toString(),
                            onKeywordClick = {
                                requireContext().startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                                    putExtra("url", "https://help.example/hc/ko/articles/27113216269849")
                                })
                            })
                        // Without LinkMovementMethod, the clickable spans in a TextView do not
                        // receive taps.
                        timerText.movementMethod = LinkMovementMethod.getInstance()
                    }

                    buttonDivider.isVisible = true
                    descriptionText.text = getText(R.string.confirm_finish)
                    // Replaces the send-code listener set in initViews, so the same button now
                    // confirms instead of resending.
                    descriptionText.setOnClickListener(ClickDispatcher(this@ChangePhoneFragment))
                }
            }

            changePhoneError.observe(viewLifecycleOwner) { r ->
                dismissProgress()

                binding.run {
                    etPhone.isEnabled = true
                    phoneLayout.visibility = View.GONE
                    buttonLayout.visibility = View.GONE

                    // A non-null result list wins: its first entry's defaultMessage is used, or
                    // null if the list is empty. Otherwise errorMessage is used, with an empty
                    // string when that is null.
                    ViewUtils.setErrorText(layPhone, if (r.body?.result != null) r.body?.result?.firstOrNull()?.defaultMessage else r.body?.errorMessage ?: "")
                }
            }

            changePhoneNumConfirmResult.observe(viewLifecycleOwner) {
                dismissProgress()
                showToastResource(requireActivity(), R.string.toast_msg_phone_authenticate_complete)
                val intent = Intent()
                // Returns whatever etPhone holds at the moment the confirmation succeeds.
                intent.putExtra("ExtraParameterPhoneNumber", binding.etPhone.text.toString())
                requireActivity().setResult(RESULT_OK, intent)
                requireActivity().finish()

                (requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow((requireActivity().currentFocus ?: View(requireActivity())).windowToken, NO_RESULT)
            }

            changePhoneNumConfirmError.observe(viewLifecycleOwner) { r ->
                dismissProgress()

                // Same message choice as for the send error, but with no empty-string fallback, so
                // a missing errorMessage passes null.
                ViewUtils.setErrorText(binding.layCodeInput, if (r.body?.result != null) r.body?.result?.firstOrNull()?.defaultMessage else r.body?.errorMessage)
            }

            privacyAgreementCheck.observe(viewLifecycleOwner) { r ->
                if (r.status == NetworkResponse.Status.SUCCESS) {
                    // Failed or loading responses leave the flag unchanged.
                    collectsPhoneNumber = r.data?.body?.result?.collectPhoneNumber ?: false
                }
            }
        }
    }

    override fun readArguments(bundle: Bundle?) {
    }

    override fun initViews() {
        binding.run {
            setFragment(this@ChangePhoneFragment)
            // Lets the binding observe LiveData for as long as the fragment's view lives.
            lifecycleOwner = viewLifecycleOwner
            etPhone.requestFocus()
            phoneLayout.visibility = View.GONE
            buttonLayout.visibility = View.GONE
            descriptionText.text = getString(R.string.send_change_phone_code)
            // Reads the field at click time, so the latest typed number is sent.
            descriptionText.setOnClickListener { viewModel.changePhoneNum(etPhone.text.toString()) }

            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // nothing to do
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // nothing to do
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the error shown by a failed send.
                    ViewUtils.setErrorText(layPhone, null)
                }
            })
        }
    }

    fun onAuthTimeout() {
        timer = null
        binding.descriptionText.text = getString(R.string.send_change_phone_code)
        // Restores the same send-code behaviour as initViews, so the user can request a new code
        // after the timeout.
        binding.descriptionText.setOnClickListener { viewModel.changePhoneNum(binding.etPhone.text.toString()) }
    }

    private companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow, meaning no extra flags are set.
         */
        const val NO_RESULT = 0
    }
}
