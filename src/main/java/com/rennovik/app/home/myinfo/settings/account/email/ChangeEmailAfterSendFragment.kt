/*
 * Shows the confirmation screen after an email change request. Setup registers three observers,
 * shows progress and asks the view model for account info. A successful load fills the secondary
 * text with the requested email. Each observer dismisses progress, so a load, a resend or an error
 * all end the indicator.
 */
package com.rennovik.app.home.myinfo.settings.account.email

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.databinding.ChangeEmailBinding
import app.deeplink.toSpannedText
import app.email.injection.InjectableAfterSendFragment
import com.rennovik.app.R
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.AccountItem

class ChangeEmailAfterSendFragment : InjectableAfterSendFragment<ChangeEmailBinding>(R.layout.fragment_change_email_after) {

    val viewModel: ChangeEmailAfterViewModel by viewModels()
    /**
     * Holds the last loaded account. Only the account-info observer sets it.
     */
    var accountItem: AccountItem? = null

    override fun getToolbarTitle(): String {
        return getString(R.string.title_change_email)
    }

    override fun readArguments(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        // Gives the layout's binding expressions access to this fragment's public members.
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun setUpObserver() {
        viewModel.accountInfo.observe(viewLifecycleOwner) {
            dismissProgress()
            // Non-success results only close the progress indicator and leave the text as it was.
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val data = it.data
                accountItem = data?.body?.result
                binding.secondaryText.text = toSpannedText(getString(R.string.change_email_after_msg, accountItem?.requestedEmail))
            }
        }
        viewModel.emailResponse.observe(viewLifecycleOwner) {
            dismissProgress()
            // Any value emitted on the resend stream counts as success, because its content is not
            // checked.
            Toast.makeText(requireActivity(), getString(R.string.success_resend_mail_msg), Toast.LENGTH_SHORT)
                .show()
        }
        viewModel.errorResponse.observe(viewLifecycleOwner) {
            dismissProgress()
        }
        showProgress()
        viewModel.getAccountInfo()


    }
    companion object {
        const val NO_VALUE = 0
    }
}
