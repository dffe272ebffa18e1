/*
 * Lets the user edit their profile link. The field is prefilled from the activity's "url" extra,
 * and every edit is checked as it is typed. The fragment then reacts to the two LiveData results
 * of ChangeUrlViewModel. On success it hides the keyboard, shows a toast and returns the current
 * field text as "url" with RESULT_OK before finishing the activity. Server errors and rule
 * failures both go through showError, which disables messageView and sets the error text. Valid
 * input clears the error and enables messageView again.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.url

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
import com.rennovik.app.R
import com.rennovik.app.core.network.models.ChangeProfileErrResponse
import app.databinding.UrlEditBinding
import java.util.regex.Pattern
import base.ProfileChangeFragmentBase
import app.deeplink.ViewUtils
import app.deeplink.replaceRegex

class ChangeUrlFragment :
    ProfileChangeFragmentBase<UrlEditBinding>(R.layout.fragment_change_link) {
    /**
     * Scoped to this fragment, so its LiveData outlives view recreation but not the fragment.
     */
    val viewModel: ChangeUrlViewModel by viewModels()

    override fun setUpData(bundle: Bundle?) {}

    override fun setUpUI() {
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner

        ViewUtils.adjustErrorPadding(binding.layWebsite)

        // Fires once a successful update is posted; the result sent back is the text in the field,
        // not anything read from the response body.
        viewModel.userProfileData.observe(viewLifecycleOwner) {
            dismissProgress()

            requireActivity().run {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Falls back to a new, unattached View when nothing in the activity has focus.
                val view = currentFocus ?: View(this)
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }

            Toast.makeText(requireActivity(), getString(R.string.save_toast), Toast.LENGTH_SHORT)
                .show()

            val resultIntent = Intent().apply {
                putExtra("url", binding.etUrl.text.toString())
            }
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
        viewModel.changeProfileErrData.observe(
            viewLifecycleOwner
        ) { errResponse: ChangeProfileErrResponse ->
            dismissProgress()
            // Only the first server message is shown; a missing body, result or message shows an
            // empty string.
            showError(this, errResponse.body?.result?.firstOrNull()?.defaultMessage ?: "")
        }

        binding.etUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
            }
            // The rules are 3 to 21 characters from letters, digits, underscore and hyphen. For
            // example "ab" fails on length, "my.page" fails on the dot, and "my_page-1" passes.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val blankIndex = text.indexOf(' ')
                // Spaces are removed as soon as they are typed
                if (blankIndex > -1) {
                    // setText re-enters this watcher with the space-free text, and that second
                    // pass runs the validation below. Moving the cursor to the end keeps typing in
                    // place after the rewrite.
                    val newText = replaceRegex(text, " ", "")
                    binding.etUrl.setText(newText)
                    binding.etUrl.setSelection(newText.length)
                } else if (text.isNotEmpty()) {
                    if (
                        Pattern.matches(("[0-9a-zA-Z_\\- ]*"), text)
                        && text.length >= 3 && text.length <= 21
                    ) {
                        ViewUtils.setErrorText(binding.layWebsite, null)
                        binding.messageView.isEnabled = true
                    } else {
                        val errorMsg = getString(R.string.profile_address_helper_text)
                        showError(this@ChangeUrlFragment, msg = errorMsg)
                    }
                } else if (text.isEmpty()) {
                    val errorMsg = getString(R.string.change_name_input_rule_need)
                    showError(this@ChangeUrlFragment, msg = errorMsg)
                }
            }
        })

        // The watcher is attached before this, so the prefilled value is validated at once and the
        // error state matches it from the start.
        binding.etUrl.setText(requireActivity().intent.getStringExtra("url"))

        requireActivity().run {
            binding.etUrl.requestFocus()
            // The keyboard is requested only when the field actually holds focus.
            if (binding.etUrl.requestFocus()) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.showSoftInput(binding.etUrl, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * This is the single failure path used by both server and input errors.
     */
    private fun showError(fragment: ChangeUrlFragment, msg: String?) {
        fragment.binding.messageView.isEnabled = false
        ViewUtils.setErrorText(fragment.binding.layWebsite, msg)
    }

    override fun setUpObserver() {}
}
