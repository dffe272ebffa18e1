/*
 * Lets the user edit their name and return it to the calling screen. initViews reads the current
 * name from the host Activity's intent and pre-fills the field. A text watcher then checks every
 * edit and turns counterText on only for a valid, changed name. A click on counterText sends the
 * text to ChangeNameViewModel, and setUpData waits for its result. On SUCCESS the name goes back
 * as a RESULT_OK extra and the Activity finishes. originalName is set in initViews before the
 * watcher is attached, because every later comparison depends on it.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.name

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import base.ProfileChangeFragmentBase
import com.rennovik.app.R
import com.rennovik.app.core.network.NetworkResponse
import app.databinding.AbstractChangeNameBinding
import app.deeplink.ViewUtils
import java.util.regex.Pattern

class ChangeNameFragment : ProfileChangeFragmentBase<AbstractChangeNameBinding>(R.layout.fragment_change_name) {
    val viewModel: ChangeNameViewModel by viewModels()
    /**
     * The bounds are inclusive: 2 and 20 characters pass, while 1 or 21 show the length-rule
     * error.
     */
    private val minLength = 2
    private val maxLength = 20

    /**
     * Stays empty when the intent carries no extra, so any valid non-empty input then counts as a
     * change.
     */
    private var originalName = ""


    override fun setUpData(savedInstanceState: Bundle?) {
        // Progress is dismissed for every status, but only SUCCESS closes the screen. Any other
        // status leaves the field and the button state as they were.
        viewModel.result.observe(this) {
            dismissProgress()
            if (it.status == NetworkResponse.Status.SUCCESS) {
                // Hide the soft keyboard
                requireActivity().let { activity ->
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                }

                Toast.makeText(
                    requireActivity(),
                    getString(R.string.change_name_success_save),
                    Toast.LENGTH_SHORT
                ).show()

                // The name is read from the field when the response arrives, not taken from the
                // value that was sent.
                val nameChange = binding.etName.text.toString()
                val intent = Intent().apply {
                    putExtra("ExtraParameterName", nameChange)
                }

                // The extra key matches the one read in initViews, so the caller gets its own key
                // back.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()

                // Hide the soft keyboard
                requireActivity().let { activity ->
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                }
            }

        }
    }

    override fun initViews() {
        binding.setFragment(this)

        ViewUtils.adjustErrorPadding(binding.layName)

        originalName = requireActivity().intent.getStringExtra("ExtraParameterName") ?: ""

        // The text is set before the watcher is registered, so the pre-filled name is not
        // validated and shows no error.
        binding.etName.setText(originalName)

        // Focus the name field and show the soft keyboard
        val activity: Activity = requireActivity()
        val editText = binding.etName
        // If the field cannot take focus, the keyboard is not requested.
        if (editText.requestFocus()) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        if (originalName.isNotEmpty()) {
            // Places the cursor after the last character, for example at index 5 for a 5-character
            // name.
            binding.etName.setSelection(originalName.length)
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s.toString().let { inputValue ->
                    if (inputValue.isNotEmpty()) {
                        // Disabled first so that only the final else branch can enable it.
                        binding.counterText.isEnabled = false

                        // Pattern.matches needs the whole string to match. Only Hangul jamo and
                        // syllables, digits, ASCII letters, whitespace and the listed symbols are
                        // allowed, so a single emoji fails.
                        if (inputValue.isEmpty() || !Pattern.matches(
                                "[ㄱ-ㅎㅏ-ㅣ가-힣0-9a-zA-Z\\s~!@#\$%^&*()_+\\-\\[\\]\\\\/,.\":;`'<>?{}]*$", inputValue)
                        ) {
                            showError(getString(R.string.change_name_include_unusable_char))
                        } else if (inputValue.length < minLength || inputValue.length > maxLength) {
                            showError(getString(R.string.change_name_input_rule))
                        } else if (inputValue == originalName) { // 사용자가 이전 닉네임을 입력한 경우
                            // Clears the error but keeps counterText disabled, so an unchanged
                            // name cannot be submitted.
                            ViewUtils.setErrorText(binding.layName, null)
                        } else {
                            ViewUtils.setErrorText(binding.layName, null)
                            binding.counterText.isEnabled = true
                        }
                    } else {
                        binding.counterText.isEnabled = false
                        if (inputValue.isEmpty()) {
                            showError(getString(R.string.change_name_input_rule_need))
                        }
                    }
                }
            }
        })

        // There is no re-validation here; the click relies on the watcher having enabled
        // counterText only for valid input.
        binding.counterText.setOnClickListener {
            showProgress()
            viewModel.changeName(binding.etName.text.toString())
        }
    }

    override fun release() {

    }

    companion object {
        /**
         * An extension on the fragment, so it reads that instance's binding and shows the message
         * on layName.
         */
        private fun ChangeNameFragment.showError(message: String) {
            ViewUtils.setErrorText(binding.layName, message)
        }
    }
}
