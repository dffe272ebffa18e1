/*
 * Shows the user's saved payment methods in a list, or an empty-state panel when there are none,
 * driven by LiveData from PaymentViewModel. Loading starts in bindViews and again when the pick
 * activity returns an item. Each observer updates the list or the empty panel, then clears the
 * pull-to-refresh spinner and the progress bar. Set-default and delete outcomes arrive on separate
 * success and error streams, and on success the adapter is changed in place rather than reloaded.
 * The companion builds a bottom sheet that sends one item's set-default and delete choices to
 * click listeners.
 */
package com.rennovik.app.home.myinfo.settings.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.transport.MultiCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.PaymentItem
import com.rennovik.app.core.network.models.PaymentResponse
import app.databinding.ActionSheetBinding
import app.databinding.PaymentBinding
import app.callback.PaymentAdapterListener
import app.callback.PaymentFragmentBase
import app.callback.PaymentItemClickListener

class PaymentFragment : PaymentFragmentBase<PaymentBinding>(R.layout.fragment_payment) {

    /**
     * Created lazily and scoped to this fragment, so it is reached only through the viewModel
     * getter below.
     */
    private val viewModelDelegate by viewModels<PaymentViewModel>()

    lateinit var pickLauncher: ActivityResultLauncher<Int>
    var adapter: PaymentAdapter? = null

    override fun readArguments(bundle: Bundle?) {
        // If no adapter exists yet, the callback creates an empty one so later adapter?. calls
        // have a target; it reloads the list only when a non-null item comes back.
        pickLauncher = registerForActivityResult(PaymentPickActivity.PaymentPickContract()) { pickedItem ->
            if (adapter == null) {
                adapter = PaymentAdapter(ArrayList(), PaymentAdapterListener(this))
            }
            if (pickedItem != null)
                loadPaymentList()
        }
    }

    override fun bindViews() {
        loadPaymentList()
    }

    override fun initViews() {
        (binding as PaymentBinding).setFragment(this)
        (binding as PaymentBinding).refreshLayout.setOnRefreshListener (MultiCallback(this))
        // A SUCCESS with a null or empty result shows the empty panel. A non-empty result replaces
        // the adapter with a new one over that list. Both spinners are cleared whatever the
        // status.
        viewModel.paymentList.observe(this, Observer {
            val network = it as NetworkResponse<*>
            if (network.status == NetworkResponse.Status.SUCCESS) {
                val result = (network.data as PaymentResponse?)?.body?.result
                if (result == null || result.isEmpty()) {
                    (binding as PaymentBinding).layEmptyPayment.visibility = View.VISIBLE
                    (binding as PaymentBinding).rvPayment.visibility = View.GONE
                } else {
                    (binding as PaymentBinding).layEmptyPayment.visibility = View.GONE
                    (binding as PaymentBinding).rvPayment.visibility = View.VISIBLE
                    adapter = PaymentAdapter(result, PaymentAdapterListener(this))
                    (binding as PaymentBinding).rvPayment.adapter = adapter
                }
            }
            (binding as PaymentBinding).refreshLayout.isRefreshing = false
            (binding as PaymentBinding).progressBar.visibility = View.GONE
        })
        // The id names the newly default payment; the adapter moves the default mark to it locally
        // without fetching the list again.
        viewModel.defaultPaymentId.observe(this, Observer {
            val id = it as String
            dismissProgress()
            showToastResource(requireContext(), R.string.success_msg_set_default_payments)
            adapter?.makeDefault(id)
            (binding as PaymentBinding).refreshLayout.isRefreshing = false
            (binding as PaymentBinding).progressBar.visibility = View.GONE
        })
        // Only ERROR is handled here, because success is reported through defaultPaymentId. A
        // toast appears only when the body carries an error message.
        viewModel.setDefaultResult.observe(this, Observer {
            val data: NetworkResponse<*> = it as NetworkResponse<*>
            if (data.status == NetworkResponse.Status.ERROR) {
                ((data.data as PaymentResponse?)?.body?.errorMessage)?.let { requireContext().showToast(it) }
                dismissProgress()
                (binding as PaymentBinding).refreshLayout.isRefreshing = false
                (binding as PaymentBinding).progressBar.visibility = View.GONE
            }
        })
        viewModel.deletedPayment.observe(this, Observer {
            val payment: PaymentItem = it as PaymentItem
            showToastResource(requireActivity(), R.string.success_msg_delete_payments)
            // The position is found with indexOf, so it depends on PaymentItem equality. The !!
            // throws NullPointerException when no adapter exists.
            adapter?.removeItem(adapter?.items!!.indexOf(payment))
            dismissProgress()
            // The elvis operator binds tighter than <=, so this reads (itemCount ?: 0) <= 0; with
            // no adapter the count is taken as 0 and the empty panel is shown.
            if (adapter?.itemCount ?: 0 <= 0) {
                (binding as PaymentBinding).layEmptyPayment.visibility = View.VISIBLE
                (binding as PaymentBinding).rvPayment.visibility = View.GONE
            }
            (binding as PaymentBinding).refreshLayout.isRefreshing = false
            (binding as PaymentBinding).progressBar.visibility = View.GONE
        })
        // As with setDefaultResult, only failures are handled here, and success comes through
        // deletedPayment.
        viewModel.deleteResult.observe(this, Observer {
            val response = it as NetworkResponse<*>
            if (response.status == NetworkResponse.Status.ERROR) {
                ((response.data as PaymentResponse?)?.body?.errorMessage)?.let { requireActivity().showToast(it) }
                dismissProgress()
                (binding as PaymentBinding).refreshLayout.isRefreshing = false
                (binding as PaymentBinding).progressBar.visibility = View.GONE
            }
        })

    }

    fun loadPaymentList() {
        viewModel.getPaymentList()
    }

    val viewModel: PaymentViewModel
        get() = viewModelDelegate

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun showPaymentOptions(fragment: PaymentFragment, item: PaymentItem) {
            // A new dialog is built on every call. The layout is inflated without a parent because
            // setContentView attaches it below.
            val dialog = BottomSheetDialog(fragment.requireActivity(), R.style.BottomSheetDialogTheme)

            val bottomSheetBinding = DataBindingUtil.inflate<ActionSheetBinding>(
                LayoutInflater.from(fragment.context), R.layout.dialog_bottom_payments, null, false
            )

            bottomSheetBinding.laySetBase.setOnClickListener(PaymentItemClickListener(fragment, item, dialog))
            // The set-default row is hidden for the item that is already default; an isDefault of
            // false or null shows it.
            bottomSheetBinding.laySetBase.visibility = if (item.isDefault==true) View.GONE else View.VISIBLE
            bottomSheetBinding.layDelete.setOnClickListener(PaymentItemClickListener(dialog, fragment, item))
            dialog.setContentView(bottomSheetBinding.root)
            dialog.show()
        }
    }
}
