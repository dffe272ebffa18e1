/*
 * Shows the chosen rewards from the activity-scoped OptionViewModel as a bottom-sheet cart, keeps
 * a capped running total and starts checkout. setUpData reads the PaymentRequest from the
 * arguments, builds the adapter and observes warrantyResult. On success it builds a pledge URI
 * carrying the returned cart id, launches PaymentActivity and dismisses. Count changes from the
 * adapter come back through onChangeRewardCount, which writes the items back to the shared view
 * model and then either recomputes the total or, once the list is empty, reopens
 * RewardSelectFragment through the message value.
 */
package com.rennovik.app.project.option

import android.animation.ValueAnimator
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import animation.PriceAnimationListener
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getCartUuids
import com.rennovik.app.core.extensions.showNoticeToast
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.ProjectOptionElement
import com.rennovik.app.core.network.request.PaymentRequest
import app.databinding.RewardCartBinding
import app.deeplink.parseDigitsLong
import app.deeplink.toSpannedText
import com.rennovik.app.list.adapter.RewardCartAdapter
import com.rennovik.app.project.PaymentActivity
import app.click3.ProgressDialogFragment
import app.ui.rewards.HiltRewardFragment
import app.ui.rewards.RewardCartBackKeyListener

class RewardCartFragment : HiltRewardFragment<RewardCartBinding>(R.layout.fragment_reward_cart) {
    var paymentRequest: PaymentRequest? = null

    private var paymentLauncher: ActivityResultLauncher<PaymentRequest>? = null

    override fun setUpData(savedInstanceState: Bundle?) {
        // The launcher is registered during setup, before the fragment starts, which the Activity
        // Result API requires; its result is ignored.
        paymentLauncher = registerForActivityResult(PaymentActivity.PaymentContract(), EmptyResultCallback)
        // From API 33 the typed getParcelable overload is used. Older versions use the untyped
        // call with a safe cast, so a value of another type becomes null.
        paymentRequest = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            this.arguments?.getParcelable(
                "ExtraParameterPaymentInformation",
                PaymentRequest::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            this.arguments?.getParcelable<Parcelable>("ExtraParameterPaymentInformation") as? PaymentRequest
        }
        // The permalink and uuid are read once, at construction; before the contents load, the
        // adapter gets empty strings.
        cartAdapter = RewardCartAdapter(
            requireActivity(),
            this::onChangeRewardCount,
            viewModel.contentsState.value?.permalink.orEmpty(),
            viewModel.contentsState.value?.uuid.orEmpty(),
        )
        viewModel.warrantyResult
            .observe(this@RewardCartFragment) {
                if (isAdded) {
                    hideLoading()
                }

                when (it.status) {
                    NetworkResponse.Status.SUCCESS -> {
                        // Checkout only continues when the request carries a projectPermalink;
                        // otherwise a successful result does nothing beyond hiding the loading
                        // dialog.
                        if (paymentRequest?.projectPermalink != null) {
                            val permalink = viewModel.contentsState.value?.permalink
                            if (permalink != null) {
                                val uri = Uri.parse(
                                    "https://crowdfund.example/project_permalink/pledge".replace(
                                        "project_permalink",
                                        permalink,
                                    )
                                )
                                // The URI is rebuilt from scheme, authority and path so that
                                // appendQueryParameter can encode the cart id taken from the
                                // response body's result.
                                val builder = Uri.Builder().authority(uri.authority)
                                    .scheme(uri.scheme)
                                    .path(uri.path)
                                builder.appendQueryParameter(
                                    "cartId",
                                    it.data?.body?.result
                                )

                                // The request object from the arguments is changed in place before
                                // launch, so its type and url now describe this pledge page.
                                paymentRequest?.type = 0
                                paymentRequest?.url = builder.toString()
                                paymentLauncher?.launch(paymentRequest)
                                dismiss()
                            } else {
                                requireContext().showToast(getString(R.string.error_select_reward))
                            }
                        }
                    }

                    else -> {
                        // A failure with a null or empty message shows no toast.
                        val message = it.message
                        if (message.isNullOrEmpty().not()) {
                            requireContext().showToast(message)
                        }
                    }
                }
            }
    }

    override fun setUpView() {
        (binding as RewardCartBinding).let {
            it.setFragment(this@RewardCartFragment)

            // The total is the sum of money times selectedRewardCount. For example, 15000×2 plus
            // 5000×1 gives 35000; a null list gives 0.
            val amount = viewModel.optionLevel3.value?.sumOf { element -> element.money * element.selectedRewardCount } ?: 0L
            amount?.let { totalAmount ->
                it.label3.text = getString(if (getCartUuids(requireContext()).contains(viewModel.contentsState.value?.uuid)) R.string.order else R.string.backing)
                updateTotalPrice(totalAmount)
            }
            it.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = cartAdapter
            }
            cartAdapter?.addItems(viewModel.optionLevel3.value)
            // This uses the same cart-membership test as the label above; when the uuid is already
            // in the cart, the checkout container is also shaded gray.
            if (getCartUuids(requireContext()).contains(viewModel.contentsState.value?.uuid)) {
                it.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_90))
            }
            it.label1.text = toSpannedText(getString(R.string.gift_add_on))
            // The add-on header and its label show only when optionLevel2 holds at least one
            // element.
            if (viewModel.optionLevel2.value.isNullOrEmpty()) {
                it.header.visibility = View.GONE
                it.label1.visibility = View.GONE
            } else {
                it.header.visibility = View.VISIBLE
                it.label1.visibility = View.VISIBLE
            }
        }
    }
    /**
     * The view model is scoped to the activity, so optionLevel3 and message are shared with the
     * other reward sheets.
     */
    val viewModel: OptionViewModel by activityViewModels()
    val rewardSelectTag = RewardSelectFragment::class.java.simpleName

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(RewardCartBackKeyListener(this@RewardCartFragment))
        }
    }
    /**
     * With no argument, the total is recomputed from the adapter's current items and not from the
     * view model.
     */
    fun updateTotalPrice(totalPrice: Long? = null) {
        val price = totalPrice ?: calculateTotal()
        (binding as RewardCartBinding).let {
            // The cap is inclusive: 10,000,000 keeps checkout enabled, while 10,000,001 disables
            // it, grays the labels and shows the maximum-price toast.
            it.container.isEnabled = price <= 10_000_000
            val color = ContextCompat.getColor(requireContext(), if (it.container.isEnabled) R.color.white else R.color.gray_50)
            it.label2.setTextColor(color)
            it.label4.setTextColor(color)
            it.label5.setTextColor(color)
            it.label3.setTextColor(color)


            // The old value is read from label4's digits before it is overwritten, so the count-up
            // starts from the total already on screen.
            val oldPrice = parseDigitsLong(it.label4.text.toString()).toInt()
            // The raw number is shown first; the animator's update listener then drives the text
            // from oldPrice to newPrice over 300 ms.
            it.label4.text = price.toString()
            val newPrice = price.toInt()
            val view = it.label4
            // Count up from the previous total; fall back to plain formatted text if animating fails
            try {
                val animator = ValueAnimator.ofInt(oldPrice, newPrice)
                animator.setDuration(300L)
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener(PriceAnimationListener(view, this))
                animator.start()
            } catch (e: Exception) {
                view.text = String.format(getString(R.string.price_format), newPrice)
            }

            if (it.container.isEnabled.not()) {
                requireContext().showToastResource(R.string.error_backing_price_maximum)
            }
        }
    }
    private var cartAdapter: RewardCartAdapter? = null
    var progressDialog: ProgressDialogFragment? = null

    /**
     * Closes the progress dialog that the checkout click opened.
     */
    private fun hideLoading() {
        progressDialog?.dismissAllowingStateLoss()
        progressDialog = null
    }
    fun calculateTotal(): Long {
        // This uses the same money times count formula as setUpView, but it reflects edits made in
        // the adapter; with no adapter it returns 0.
        return cartAdapter?.getItems()?.map { it.money * it.selectedRewardCount }?.sum() ?: 0
    }
    /**
     * The select sheet is reopened only when message equals rewardSelectTag. The message is always
     * cleared afterwards, so the reopen cannot happen twice.
     */
    fun clearSelectionAndDismiss() {
        if (viewModel.message.value == rewardSelectTag) {
            // A fresh NetworkLiveData holds no earlier result, so the next observer does not
            // replay an old checkout response.
            viewModel.warrantyResult = NetworkLiveData()
            val fragment = RewardSelectFragment()
            fragment.show(requireActivity().supportFragmentManager, rewardSelectTag)
        }
        viewModel.message.value = null
        dismiss()
    }
    /**
     * The adapter calls this after a count change. When isSelected is true, it shows a remove
     * toast chosen by type ("EXTRA" for add-ons, otherwise gifts) and pushes the list back to the
     * view model.
     */
    private fun onChangeRewardCount(isSelected: Boolean? = true, type: String? = "") {
        val items = cartAdapter?.getItems()
        if (isSelected == true) {
            requireContext().showNoticeToast(if (type == "EXTRA") R.string.add_on_remove_toast else R.string.gift_remove_toast)
            viewModel.optionLevel3.value = items
        }

        // An empty or missing list clears the shared selection and sets message to the tag, which
        // makes clearSelectionAndDismiss open RewardSelectFragment before this sheet closes.
        if ((items?.size ?: 0) <= 0) {
            viewModel.optionLevel3.value?.clear()
            viewModel.message.value = rewardSelectTag
            clearSelectionAndDismiss()
            return
        }

        updateTotalPrice()
    }

    override fun setUpObserver() {

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogFragmentTheme
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * This callback discards whatever PaymentActivity returns.
     */
    object EmptyResultCallback : ActivityResultCallback<String> {
        override fun onActivityResult(result: String) {
        }
    }
}
