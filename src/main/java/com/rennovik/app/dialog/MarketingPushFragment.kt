/*
 * Backs the marketing push prompt. newInstance puts a title and a flag into the arguments and
 * keeps a cancel callback on the instance. setupView reads the flag to pick which layout is
 * visible and links the dialog's cancel event to that callback. The two tracking methods read the
 * title back as the screen section for analytics events.
 */
package com.rennovik.app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.rennovik.app.R
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.MarketingPushBinding
import app.fragments.HiltMarketingPushBaseFragment

class MarketingPushFragment : HiltMarketingPushBaseFragment<MarketingPushBinding>(R.layout.fragment_marketing_push) {

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets this same instance.
     */
    private val viewModelDelegate: MarketingPushViewModel by activityViewModels()

    var onCancelCallback: (() -> Unit)? = null

    val viewModel: MarketingPushViewModel get() { return viewModelDelegate }

    override fun handleArguments(bundle: Bundle?) {

    }

    override fun setupView() {
        binding.setFragment(this)

        val flag = arguments?.getString("ExtraParameterFlag")
        // The layout is swapped only for this exact flag; any other value, or missing arguments,
        // leaves the default layout. Once the stub is inflated, viewStub becomes null and the call
        // is skipped.
        if (flag == "ONLY_SHOW_SYSTEM_PUSH") {
            binding.switchHelper.viewStub?.visibility = View.VISIBLE
            binding.layout.visibility = View.GONE
        }

        // let the caller react when the dialog is cancelled
        dialog?.setOnCancelListener { onCancelCallback?.invoke() }
    }

    override fun observeData() {

    }

    fun openNotificationSettings(isEnable: Boolean) {
        // A missing title falls back to an empty string, so the event is still sent.
        val title = arguments?.getString("ExtraParameterTitle") ?: ""
        AnalyticsEvents.trackMarketingConsent(title, isEnable, requireActivity())
    }

    fun trackNotificationModal(isEnable: Boolean) {
        val tracker = AnalyticsEvents
        val activity = requireActivity()
        val title = arguments?.getString("ExtraParameterTitle") ?: ""
        val properties = tracker.createBaseProperties("Browse")
        // Starts from the base "Browse" properties and adds two keys before sending.
        properties["is_clicked_setting_bttn"] = isEnable
        properties["screen_section"] = title

        tracker.trackEvent(
            "Viewed Noti Rcmmd Modal",
            properties,
            activity
        )
    }

    companion object {
        fun newInstance(
            title: String,
            flag: String,
            onCancelCallback: () -> Unit
        ): MarketingPushFragment {
            val fragment = MarketingPushFragment().apply {
                arguments = Bundle().apply {
                    putString("ExtraParameterTitle", title)
                    putString("ExtraParameterFlag", flag)
                }
            }
            // The callback is kept on the instance because a lambda cannot be stored in the
            // Bundle, so it lives only in this instance.
            fragment.onCancelCallback = onCancelCallback
            return fragment
        }
    }
}
