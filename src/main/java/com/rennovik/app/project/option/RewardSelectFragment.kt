/*
 * Shows the reward or add-on picker as a bottom-sheet dialog driven by the shared activity-scoped
 * OptionViewModel. readArguments unpacks the payment request, reward type and cart flag, prepends
 * a placeholder option to the level-1 list when needed, and builds the adapters. setupView fills
 * the list from level-1 or level-2 options and checks each count change against per-user and total
 * limits before marking the item selected and logging analytics. When warrantyResult reports
 * success, it builds a pledge URL with the returned cart id and launches PaymentActivity. onDone
 * may open RewardCartFragment before dismissing.
 */
package com.rennovik.app.project.option

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingDialogFragment
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getSavedProjectUuids
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ProjectOptionElement
import com.rennovik.app.core.network.request.PaymentRequest
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.NoShippingHeaderAdapter
import com.rennovik.app.list.adapter.RewardListAdapter
import com.rennovik.app.project.PaymentActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.RewardSelectBinding
import app.ui.rewards.RewardSelectBackKeyListener
import java.util.Locale

/**
 * 리워드 선택 다이얼로그.
 * 결제 API 호출이 성공한 후에 상품 결제 플로우가 진행된다.
 */
class RewardSelectFragment : BaseBindingDialogFragment<RewardSelectBinding>(R.layout.dialog_bottom_reward_select) {
	val viewModel: OptionViewModel by activityViewModels()
	private var paymentLauncher: ActivityResultLauncher<PaymentRequest>? = null
	private var concatAdapter: ConcatAdapter? = null
	var rewardAdapter: RewardListAdapter? = null
	var paymentRequest: PaymentRequest? = null
	private var rewardType: String? = null
	var selectedPosition: Int? = null
	private var cartTag: String = RewardCartFragment::class.java.simpleName
	private var allNoShippingInCart: Boolean? = null
	override fun readArguments(savedInstanceState: Bundle?) {
		// Devices newer than API S_V2 use the typed getParcelable overload, and older ones cast
		// the untyped result, so a wrong type yields null rather than an exception.
		paymentRequest = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
			arguments?.getParcelable(
				"ExtraParameterPaymentInformation",
				PaymentRequest::class.java
			)
		} else {
			arguments?.getParcelable("ExtraParameterPaymentInformation") as? PaymentRequest
		}
		// A missing reward type falls back to "REGULAR", and a missing cart flag falls back to
		// false.
		rewardType = arguments?.getString("ExtraParameterRewardType") ?: "REGULAR"
		allNoShippingInCart = arguments?.getBoolean("ExtraParameterIsAllNoShippingRewardInCart") ?: false
		// For regular rewards, unless the first level-1 option is already titled with the
		// just_gift text, a placeholder option with id "0", money 1000 and that title is inserted
		// at index 0. If optionLevel1 holds no list, nothing is added.
		if (rewardType == "REGULAR" && (viewModel.optionLevel1.value?.firstOrNull()?.title == null
					|| viewModel.optionLevel1.value?.firstOrNull()?.title?.contains(
				getString(R.string.just_gift)
			) != true)
		) {
			val just = ProjectOptionElement()
			just.money = 1000
			just.id = "0"
			just.title = getString(R.string.just_gift)
			viewModel.optionLevel1.value?.add(0, just)
		}
		rewardAdapter = RewardListAdapter(
			requireContext(),
			rewardType,
			allNoShippingInCart
		)
		paymentLauncher = registerForActivityResult(
			PaymentActivity.PaymentContract(),
			ResultHandler
		)
		// Only when hasShippingRewards is true does a ConcatAdapter put NoShippingHeaderAdapter
		// above the reward list. Otherwise concatAdapter stays null.
		if (hasShippingRewards()) {
			concatAdapter = ConcatAdapter()
			concatAdapter?.addAdapter(NoShippingHeaderAdapter())
			rewardAdapter?.let { concatAdapter?.addAdapter(it) }
		}
	}

	override fun setupView() {
		binding.fragment = this
		// The observer below is attached to this new instance, not to one left from an earlier use
		// of the shared view model.
		viewModel.warrantyResult = NetworkLiveData()
		// Repeats the hasShippingRewards check from readArguments, because concatAdapter exists
		// only when that check passed there.
		binding.recyclerView.adapter = if (hasShippingRewards()) concatAdapter else rewardAdapter
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		// Elvis binds tighter than ">", so this reads (size ?: 0) > 0. For regular rewards, the
		// first item's details are hidden only when level-3 options exist and the first has a
		// title without the just_gift text. In every other regular case they are shown.
		if ("REGULAR" == rewardType
			&& viewModel.optionLevel3.value?.size ?: 0 > 0
			&& (viewModel.optionLevel3.value?.firstOrNull()?.title != null
					&& viewModel.optionLevel3.value?.firstOrNull()?.title
				?.contains(
					getString(R.string.just_gift)
				) != true)
		) {
			rewardAdapter?.let {
				it.showFirstDetails = false
			}
		} else if ("REGULAR" == rewardType) {
			rewardAdapter?.let {
				it.showFirstDetails = true
			}
		}
		viewModel.warrantyResult.observe(this, { response ->
			if (isAdded) {
				hideProgress()
			}
			// Payment starts only when the request carries a project permalink. The permalink
			// actually used comes from contentsState, and a toast is shown if that is missing.
			if (response.status === NetworkResponse.Status.SUCCESS) {
				if (paymentRequest?.projectPermalink != null) {
					val permalink = viewModel.contentsState.value?.permalink
					if (permalink == null) {
						requireContext().showToast(getString(R.string.error_select_reward))
					} else {
						// The permalink is substituted into the template, and the URI is then
						// rebuilt from its scheme, authority and path so the cart id from the
						// response can be appended as the cartId query parameter.
						val uri = Uri.parse("https://crowdfund.example/project_permalink/pledge".replace(
							"project_permalink",
							permalink
						))
						val builder = Uri.Builder()
							.authority(uri.authority)
							.scheme(uri.scheme)
							.path(uri.path)
						builder.appendQueryParameter("cartId", response.data?.body?.result)
						// The request is updated in place with type 0 and the built URL before
						// launch, and the dialog is dismissed after launching.
						paymentRequest?.type = 0
						paymentRequest?.url = builder.toString()
						paymentLauncher?.launch(paymentRequest, null)
						dismiss()
					}
				}
			} else if (!response.message.isNullOrEmpty()) {
				requireContext().showToast(response.message)
			}
		})
		rewardAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
			override fun onSaveState(out: Bundle) {

			}

			override fun onPositionSelected(position: Int) {

			}

			override fun onStateChanged(action: Int, id: String) {

			}

			override fun onShareLink(permalink: String) {

			}

			override fun onCopyLink(permalink: String) {

			}

			override fun onProjectClicked(item: ProjectContentsElement, live: Boolean) {

			}

			override fun onToggleChanged(id: String, checked: Boolean) {

			}

			override fun onProjectLiked(item: ProjectContentsElement?, checked: Boolean) {

			}

			// Sums selectedRewardCount over every level-3 option whose id matches, and takes the
			// limit fields from the last match. Any failed limit check shows a toast and returns,
			// so selection state stays unchanged.
			override fun onCountChanged(id: String, position: Int) {
				var userSelectedCount = 0
				var projectOptionElement: ProjectOptionElement? = null
				for (element: ProjectOptionElement? in viewModel.optionLevel3.value?.filter { it.id == id }.orEmpty()) {
					projectOptionElement = element
					userSelectedCount += element?.selectedRewardCount ?: 0
				}
				if (projectOptionElement?.isLimited == true) {
					if (projectOptionElement?.isUserLimited == true && userSelectedCount >= (projectOptionElement?.userLimit
							?: 0)
					) {
						requireContext().showToastResource(R.string.project_option_limit)
						return
					} else if (projectOptionElement?.limit?.let { limit ->
							projectOptionElement?.backersCount?.let { backersCount ->
								limit - backersCount
							}
						} ?: 0 <= userSelectedCount) {
						requireContext().showToastResource(R.string.project_option_total_limit)
						return
					}
				} else if (projectOptionElement?.isUserLimited == true && userSelectedCount >= (projectOptionElement?.userLimit
						?: 0)
				) {
					requireContext().showToastResource(R.string.project_option_limit)
					return
				}
				// The placeholder item with id "0" switches the title to the backing text. Other
				// items get the regular or add-on selection title depending on rewardType.
				binding.titleText.text =
					if ("0" == (rewardAdapter?.getItem(position) as? ProjectOptionElement)?.id) getString(R.string.backing) else if (rewardType == "REGULAR") getString(
						R.string.select_rewards
					) else getString(R.string.select_rewards_add_on)
				rewardAdapter?.selectionEnabled = true
				rewardAdapter?.selectedId = id
				// Every row is redrawn so each item can reflect the new selectedId.
				rewardAdapter?.notifyItemRangeChanged(0, rewardAdapter?.itemCount ?: 0)
				binding.laySelect.visibility = View.VISIBLE
				if (viewModel.contentsState.value != null) {
					val properties = AnalyticsEvents.createBaseProperties(
						"Pledge"
					)
					properties
						.put(
							"project_id",
							viewModel.contentsState.value?.permalink ?: ""
						)
					properties
						.put(
							"project_uuid",
							viewModel.contentsState.value?.uuid ?: ""
						)
					// reward_id is empty for position -1, "0" when the item's uuid is null or
					// empty, and the uuid otherwise. reward_type is "regular" only for items of
					// type REGULAR, and every other item is logged as "extra".
					properties.put(
						"reward_id",
						if (position == -1) "" else if ((rewardAdapter?.getItem(position) as? ProjectOptionElement)?.uuid.isNullOrEmpty()) "0" else (rewardAdapter?.getItem(
							position
						) as? ProjectOptionElement)?.uuid
					)
					properties.put("screen_section", "ProjectDetail")
					properties.put(
						"reward_type",
						if ((rewardAdapter?.getItem(position) as? ProjectOptionElement)?.type == "REGULAR") "REGULAR".lowercase(
							Locale.ROOT
						) else "EXTRA".lowercase(
							Locale.ROOT
						)
					)
					AnalyticsEvents.trackEvent(
						"Clicked Reward Card",
						properties,
						null
					)
				}
				selectedPosition = position
				binding.recyclerView.smoothScrollToPosition(position)
			}
		}
		// Types other than "REGULAR" and "EXTRA" leave the list empty.
		if (rewardType == "REGULAR") {
			rewardAdapter?.addItems(viewModel.optionLevel1.value)
		} else if (rewardType == "EXTRA") {
			rewardAdapter?.addItems(viewModel.optionLevel2.value)
		}
		val savedUuids = requireContext().getSavedProjectUuids()
		// The title background turns gray_90 when the current project's uuid is among the saved
		// project uuids.
		if (savedUuids.contains(viewModel.contentsState.value?.uuid)) {
			binding.titleText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_90))
		}
	}

	/**
	 * [PaymentActivity] 결과를 받았을 때 호출.
	 */
	object ResultHandler : ActivityResultCallback<String> {
		override fun onActivityResult(result: String) {
			// Unused
		}
	}

	override fun onClearBinding() {}

	/**
	 * 추가 상품 선택이고 장바구니가 모두 배송 없는 상품일 때, 배송이 필요한 추가 상품이 있는지 여부
	 *
	 * @return boolean
	 */

	private fun hasShippingRewards(): Boolean {
		// True only for add-on selection when every cart item ships nothing and at least one
		// level-2 option requires shipping. A null option list gives false.
		return "EXTRA" == rewardType
				&& allNoShippingInCart == true
				&& viewModel.optionLevel2.value?.any {
			it.isRequireShipping == true
		} == true
	}

	override fun getTheme(): Int {
		return R.style.BottomSheetDialogFragmentTheme
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// Key events are routed to RewardSelectBackKeyListener, which receives this fragment.
		dialog.setOnKeyListener(RewardSelectBackKeyListener(this))
		return dialog
	}

	/**
	 * 필요하면 장바구니를 띄운 뒤 다이얼로그를 닫는다.
	 */
	fun onDone() {
		// Add-on selection always opens the cart. A pending view-model message equal to cartTag
		// also opens it and is cleared so it is not acted on again.
		if (rewardType == "EXTRA") {
			showCart()
		}
		if (viewModel.message.value == cartTag) {
			showCart()
			viewModel.message.value = null
		}
		dismiss()
	}

	fun showCart() {
		// The local copy fixes the request at call time, and it is passed to the cart fragment
		// under the same argument key this dialog reads.
		val paymentRequest = paymentRequest
		val args = Bundle()
		args.putParcelable(
			"ExtraParameterPaymentInformation",
			paymentRequest
		)
		val optionFragment = RewardCartFragment()
		optionFragment.arguments = args
		optionFragment.show(requireActivity().supportFragmentManager, cartTag)
	}

	companion object Factory {
		fun newInstance(
			paymentRequest: PaymentRequest,
			type: String?,
			isAllNoShippingRewardInCart: Boolean?
		): RewardSelectFragment {
			val args = Bundle()
			args.putParcelable("ExtraParameterPaymentInformation", paymentRequest)
			args.putString("ExtraParameterRewardType", type)
			// A null flag is stored as false, which matches the default readArguments uses.
			args.putBoolean("ExtraParameterIsAllNoShippingRewardInCart", isAllNoShippingRewardInCart ?: false)
			val fragment = RewardSelectFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
