/*
 * Lets the user edit a profile intro. The current text arrives as an intent extra and is placed in
 * the field with the cursor at its end. The save control is enabled only while the text differs
 * from that original. When profileResult reports success, a toast is shown and saveButton returns
 * the edited text to the calling activity and finishes it.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.intro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.inject.changeintro.HiltInjectedFragment
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToastOnceResource
import com.rennovik.app.core.network.NetworkResponse
import app.databinding.ChangeIntroBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeIntroFragment : HiltInjectedFragment<ChangeIntroBinding>(R.layout.fragment_change_intro) {

    val viewModel: ChangeIntroViewModel by viewModels()

    override fun readArguments(bundle: Bundle?) {}

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Auto-focus and show keyboard
        CoroutineScope(Dispatchers.Main).launch {
            // The 300 ms delay lets the view settle before focus is requested. If the fragment is
            // detached meanwhile, requireActivity throws and the empty catch swallows it.
            try {
                delay(300)
                binding.etIntro.requestFocus()
                val activity = requireActivity()
                val editText = binding.etIntro
                if (editText.requestFocus()) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            } catch (_: Exception) {}
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner

        // dismissProgress runs for every status, but only SUCCESS triggers the toast and the
        // return of the edited text.
        viewModel.profileResult.observe(viewLifecycleOwner, {
            dismissProgress()
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    Toast.makeText(requireActivity(), getString(R.string.save_toast), Toast.LENGTH_SHORT).show()
                    saveButton()
                }
                NetworkResponse.Status.LOADING -> {}
                NetworkResponse.Status.ERROR -> {}
            }
        })

        // Sets RESULT_OK with the incoming intent up front, so leaving without saving still
        // returns the original extra; saveButton later replaces this result.
        requireActivity().setResult(Activity.RESULT_OK, requireActivity().intent)

        val temp = requireActivity().intent.getStringExtra("ExtraParameterProfileIntro")
        binding.etIntro.setText(temp)
        binding.etIntro.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                if (s.toString().length >= 2500) {
                    requireContext().showToastOnceResource(R.string.intro_hint_limit)
                }
                // Example: with original "hi", typing "hi!" enables the control and deleting back
                // to "hi" disables it; a null original never matches, so any edit enables it.
                binding.introCountText.isEnabled = (s.toString() != temp)
            }
        })
        // Starts disabled because the setText above ran before the watcher was attached and so
        // never triggered it.
        binding.introCountText.isEnabled = false

        // Set cursor to end of text
        if (!temp.isNullOrEmpty()) {
            binding.etIntro.setSelection(temp.length)
        }
    }

    override fun bindViews() {}


    fun saveButton() {
        val introDesc = binding.etIntro.text.toString()
        val intent = Intent()
        intent.putExtra("ExtraParameterProfileIntro", introDesc)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

}
