/*
 * Shows a dialog that either sends the user to this app's store listing or saves the current date
 * as the time the review prompt was handled and closes. initArguments reads the title before the
 * views are set up, and initViews passes the fragment to the binding so the layout can reach it.
 * Both actions catch every exception and report it to Crashlytics.
 */
package com.rennovik.app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.BaseBindingDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.extensions.saveAppReviewDate
import com.rennovik.app.core.extensions.showToastResource
import app.databinding.AppReviewPositiveDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class AppReviewPositiveDialogFragment : BaseBindingDialogFragment<AppReviewPositiveDialogBinding>(R.layout.dialog_app_review_positive) {

    val logTag = "REVIEW"

    var title: String = ""

    override fun initArguments(bundle: Bundle?) {
        // Falls back to a fixed default title when there are no arguments or no string is stored
        // under that key.
        title = arguments?.getString("ExtraParameterTitle") ?: "좋아요"
    }

    override fun initViews() {
        binding.setFragment(this)
        isCancelable = true
    }

    fun doPlayStore() {
        try {

            val intent = Intent(Intent.ACTION_VIEW)
            // The market scheme needs a store app to handle it; without one, startActivity throws
            // ActivityNotFoundException, which the catch below handles.
            intent.data = Uri.parse("market://details?id=com.rennovik.app")
            requireActivity().startActivity(intent)

            // Dismissal runs on the main dispatcher only after the store activity has started. If
            // startActivity throws, the exception is recorded, a toast tells the user and the
            // dialog stays open.
            CoroutineScope(Dispatchers.Main).launch {
                dismiss()
            }

        } catch (e : Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            context?.showToastResource(R.string.error_app_not_installed)
        }

    }

    fun rememberPromptAndDismiss() {
        try {

            // The date is saved and the dialog dismissed only while the fragment is attached, not
            // being removed and visible; otherwise the call does nothing, so a tap after dismissal
            // records nothing.
            if (isAdded && !isDetached && !isRemoving && isVisible) {
                saveAppReviewDate(requireActivity(), Calendar.getInstance().time)
                dismiss()
            }

        } catch (e : Exception) { FirebaseCrashlytics.getInstance().recordException(e) }

    }

    override fun setupObservers() {
    }

}
