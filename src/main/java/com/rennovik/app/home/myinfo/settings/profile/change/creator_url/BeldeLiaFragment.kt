/*
 * Lets the user register or remove one creator URL whose kind, "IDUS" or otherwise, comes from the
 * host activity's intent extras. readArguments fills url and parameterType first. initViews then
 * uses them to pick hint texts, install the input filter and text watcher, show any existing URL,
 * and observe the view model's save, delete and error results. A successful save or delete updates
 * url and calls returnResult, which stores the current type and url as the activity's RESULT_OK
 * data so the caller sees the latest value.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.creator_url

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.facebook.login.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import app.beldelia.BeldeLiaBaseFragment
import app.beldelia.BeldeLiaInputFilter
import app.beldelia.UrlTextWatcher
import app.databinding.BeldeLiaBinding
import app.deeplink.ViewUtils

class BeldeLiaFragment :
    BeldeLiaBaseFragment<BeldeLiaBinding>(R.layout.fragment_change_creator_url) {
    val viewModel: BeldeLiaViewModel by viewModels()

    /**
     * Null or empty means no URL is registered; after a delete it becomes the empty string rather
     * than null.
     */
    var url: String? = null
    var parameterType: String? = null

    /**
     * Reads from the activity's intent, not fragment arguments, so both values come from the
     * extras the host activity was launched with.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        url = requireActivity().intent.getStringExtra("url")
        parameterType =
            requireActivity().intent.getStringExtra("ExtraParameterType")
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner

        //idus or steadio text set
        if (parameterType == "IDUS") {
            binding.hintText.text = getString(R.string.idus_url_introduce)
        } else {
            binding.hintText.text = getString(R.string.steadio_url_introduce)
            // Only the non-IDUS branch sets an input hint here; in the IDUS case the layout's own
            // hint stays unless a URL already exists.
            binding.inputText.hint = getString(R.string.steadio_url_plz_input)
        }

        //input filter
        binding.inputText.filters = arrayOf(BeldeLiaInputFilter.instance)

        //text watcher
        binding.inputText.addTextChangedListener(UrlTextWatcher(binding))

        //creator url check
        if (url.isNullOrEmpty()) {
            binding.incUrl.layRoot.visibility = View.GONE
        } else {
            // This runs after the type check, so for an existing URL its hint replaces whichever
            // hint was set above.
            showUrl(url)
            binding.inputText.hint = getString(R.string.url_already_register)
        }

        viewModel.apply {
            try {
                saveResult.observe(this@BeldeLiaFragment) { result ->
                    dismissProgress()
                    if (result.status == NetworkResponse.Status.SUCCESS) {
                        // tmpUrl takes the response field that matches parameterType; a null
                        // anywhere along the chain leaves url null, which showUrl treats as
                        // nothing to show.
                        val tmpUrl: String?
                        if (parameterType == "IDUS") {
                            requireActivity().showToast(getString(R.string.success_register_idus_url))
                            tmpUrl =
                                result.data?.body?.result?.idusUrl
                        } else {
                            requireActivity().showToast(getString(R.string.success_register_steadio_url))
                            tmpUrl =
                                result.data?.body?.result?.steadioUrl
                        }
                        url = tmpUrl
                        showUrl(url)
                        binding.inputText.setText("")
                        binding.inputText.hint = getString(R.string.url_already_register)
                        returnResult(this@BeldeLiaFragment)
                    } else {
                        val error = result.element
                        // Only error code "0105" is shown on the field; other failed saves get no
                        // visible message from this observer.
                        if (error?.errorCode == "0105") {
                            ViewUtils.setErrorText(binding.laySite, error?.errorMessage)
                        }
                    }
                }

                deleteResult.observe(this@BeldeLiaFragment) { result ->
                    dismissProgress()
                    if (result.status == NetworkResponse.Status.SUCCESS) {
                        // Empty string rather than null, so returnResult passes an empty url back
                        // to the caller.
                        url = ""
                        binding.incUrl.layRoot.visibility = View.GONE
                        binding.inputText.hint = if (parameterType == "IDUS") {
                            getString(R.string.idus_url_plz_input)
                        } else {
                            getString(R.string.steadio_url_plz_input)
                        }
                        returnResult(this@BeldeLiaFragment)
                    }
                }

                errorMessage.observe(this@BeldeLiaFragment) { message ->
                    dismissProgress()
                    ViewUtils.setErrorText(binding.laySite, message)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun bindViews() {
    }

    /**
     * Hides the card for null or empty input. Otherwise it fills the label, sets the icon click
     * listener and reveals the card. The colour, logo and background are added only when
     * parameterType is exactly "STEADIO", so a null type gets the non-IDUS texts elsewhere but
     * default styling here.
     */
    private fun showUrl(url: String?) {
        binding.incUrl.run {
            if (!url.isNullOrEmpty()) {
                labelText.text = url
                iconImage.setOnClickListener(d_2(this@BeldeLiaFragment))
                layRoot.visibility = View.VISIBLE
                if (parameterType == "STEADIO") {
                    labelText.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.steadio_text_color)
                    )
                    labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_steadio_logo),
                        null,
                        null,
                        null
                    )
                    layRoot.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rectangle_steadio_url)
                }
            } else {
                layRoot.visibility = View.GONE
            }
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 0

        /**
         * Sets the result on the activity without finishing it, so each later save or delete
         * overwrites the previous data.
         */
        fun returnResult(fragment: BeldeLiaFragment) {
            val data = Intent().apply {
                putExtra("ExtraParameterType", fragment.parameterType)
                putExtra("url", fragment.url)
            }
            fragment.requireActivity().setResult(Activity.RESULT_OK, data)
        }
    }

}
